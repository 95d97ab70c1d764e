package unnamed;

import android.graphics.drawable.Drawable;

/** Sets the widget's top (which 0) or bottom (which 1) panel background when run. */
public final class BackgroundUpdater implements Runnable {
    public final ThemeColorScheme widget;
    public final Drawable drawable;
    public final int which;

    public BackgroundUpdater(ThemeColorScheme widget, Drawable drawable, int which) {
        this.widget = widget;
        this.drawable = drawable;
        this.which = which;
    }

    @Override
    public final void run() {
        (which == 0 ? widget.topView : widget.bottomView).setBackground(drawable);
    }
}
