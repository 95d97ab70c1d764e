package unnamed;

import android.widget.PopupWindow;

/** appcompat's MenuPopup: the shown popup of a menu; reports to its callback. */
public class PopupController {
    public PopupCallback callback;

    public void setCallback(PopupCallback callback) {
        this.callback = callback;
    }

    /** While suppressed, state changes are not reported. */
    public boolean suppressed;
    public PopupWindow.OnDismissListener listener;

    /** Reports the popup's new state: hidden tells the dismiss listener. */
    public void notifyChanged(boolean shown) {
        if (!shown && !suppressed) {
            listener.onDismiss();
        }
    }
}
