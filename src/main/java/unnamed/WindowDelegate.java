package unnamed;

import android.view.Window;

/** The activity's window delegate (AppCompat): its window, action bar and lifecycle state. */
public class WindowDelegate {
    public final Window window;
    public boolean hasActionBar;
    public boolean destroyed;

    public WindowDelegate(Window window) {
        this.window = window;
    }
}
