/*
 * Keeps a view together with the WindowInsetsController that view returns at construction; a null
 * view leaves the controller null.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/** Window insets control from API 30: the view's WindowInsetsController. */
public final class WindowInsetsControl {
    public View view;
    public WindowInsetsController controller;

    public WindowInsetsControl(View view) {
        this.view = view;
        if (view != null) {
            controller = view.getWindowInsetsController();
        }
    }
}
