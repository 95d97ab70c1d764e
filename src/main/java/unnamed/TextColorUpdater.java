package unnamed;

import android.widget.TextView;

/** Sets a text view's colour when run (kind 6, the one the themed widget posts). */
public final class TextColorUpdater implements Runnable {
    public final TextView textView;
    public final int color;

    public TextColorUpdater(TextView textView, int color, int kind) {
        this.textView = textView;
        this.color = color;
    }

    @Override
    public final void run() {
        textView.setTextColor(color);
    }
}
