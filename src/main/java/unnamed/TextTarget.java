package unnamed;

import android.widget.TextView;

// A render target on a text view: font-relative lengths use its text size, percentages its size.
public final class TextTarget {
    public TextView textView;
    public ComputedSize specifiedSize;
    public ComputedSize defaultSize;
}
