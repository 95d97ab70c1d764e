package unnamed;

import android.view.View;

/** Task 16: a click that RippleClickHandler held back until its ripple was over. */
public final class IndexedRunnable implements Runnable {
    public final RippleClickHandler handler;
    public final int index;
    public final View view;

    public IndexedRunnable(RippleClickHandler handler, int index, View view, boolean flag) {
        this.handler = handler;
        this.index = index;
        this.view = view;
    }

    @Override
    public void run() {
        // Further clicks are held back again from now on.
        handler.animating = false;
        if (handler.delegate != null) {
            handler.delegate.onClick(view);
        }
    }
}
