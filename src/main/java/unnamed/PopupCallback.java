package unnamed;

/** appcompat's MenuPresenter.Callback: told when a popup menu opens a submenu or closes. */
public interface PopupCallback {
}
