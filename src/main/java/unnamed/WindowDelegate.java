package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

/** The activity's window delegate (AppCompat): its window, action bar and lifecycle state. */
public class WindowDelegate {
    public final Window window;
    public boolean hasActionBar;
    public boolean destroyed;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    /** The panels by feature id (positionX: feature id, isExpanded: open, contentView: the panel's window view, stateHolder: its menu). */
    public ViewHolderState[] panels;

    /** Tells the window callback a panel closed; a panel not open is not reported, nor anything once destroyed. */
    public void callOnPanelClosed(int featureId, ViewHolderState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.stateHolder;
        }
        if (panel != null && !panel.isExpanded) {
            return;
        }
        Window.Callback callback = window.getCallback();
        if (!destroyed && callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** Takes an open panel's view off the window (reporting it when doCallback) and marks the panel closed. */
    public void closePanel(ViewHolderState panel, boolean doCallback) {
        WindowManager windowManager = (WindowManager) window.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && panel.isExpanded && panel.contentView != null) {
            windowManager.removeView(panel.contentView);
            if (doCallback) {
                callOnPanelClosed(panel.positionX, panel, null);
            }
        }
        panel.isExpanded = false;
        panel.isDirty = true;
    }
}
