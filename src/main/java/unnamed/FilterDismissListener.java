/*
 * When the filter popup closes, sets the window's alpha back to 1 so the screen shows at full
 * brightness again.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;

/** Restores the screen's brightness when the filter popup closes. */
public final class FilterDismissListener implements PopupWindow.OnDismissListener {
    public final NewThemeTabActivity activity;

    public FilterDismissListener(NewThemeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        // Passing the params back through setAttributes makes the window apply the new alpha.
        activity.getWindow().setAttributes(params);
    }
}
