package unnamed;

import android.widget.TextView;

/** The TextView whose text is scaled. */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
