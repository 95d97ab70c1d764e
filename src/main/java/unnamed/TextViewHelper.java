package unnamed;

import android.widget.TextView;

/** Text scaling of a TextView: applies a scale to its original text size. */
public final class TextViewHelper {
    public final TextView textView;
    public final float baseSize;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.baseSize = textView.getTextSize();
    }
}
