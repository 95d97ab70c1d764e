package unnamed;

/** appcompat's MenuPopup: the shown popup of a menu; reports to its callback. */
public class PopupController {
    public PopupCallback callback;

    public void setCallback(PopupCallback callback) {
        this.callback = callback;
    }
}
