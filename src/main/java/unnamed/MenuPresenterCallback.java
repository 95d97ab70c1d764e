package unnamed;

/** Told when a menu presenter opens a submenu or closes a menu. */
public interface MenuPresenterCallback extends PopupCallback {
    boolean onOpenSubMenu(AppMenu menu);

    void onCloseMenu(AppMenu menu, boolean allMenusAreClosing);
}
