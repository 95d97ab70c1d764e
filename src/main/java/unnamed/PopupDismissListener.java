/*
 * Forwards a popup window's dismissal to its host, whose onPopupDismissed handles it.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHost owner;

    public PopupDismissListener(PopupHost popupHost) {
        this.owner = popupHost;
    }

    @Override
    public final void onDismiss() {
        this.owner.onPopupDismissed();
    }
}
