/*
 * Trims the popup's list of shown menus back to before nextMenu, closing each removed menu. It
 * then opens the hovered item's sub-menu and appends it, but only if the parent menu is still
 * open.
 */
package unnamed;

/** After a hover settles: the menus shown after the hovered one close, and the item's sub-menu opens. */
public final class SubMenuHoverRunnable implements Runnable {
    public final SharedHelper owner;
    public final ShowingMenu nextMenu;
    public final MenuItemModel item;
    public final MenuModel menu;

    public SubMenuHoverRunnable(SharedHelper owner, ShowingMenu nextMenu, MenuItemModel item, MenuModel menu) {
        this.owner = owner;
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        CascadingPopup popup = (CascadingPopup) owner.target;
        if (nextMenu != null) {
            int index = popup.showingMenus.indexOf(nextMenu);
            // Pops from the end until the size drops to index, so nextMenu and every menu after it
            // close; for index 2 and size 4, entries 3 and 2 go; index -1 pops nothing.
            while (index >= 0 && popup.showingMenus.size() > index) {
                ((ShowingMenu) popup.showingMenus.remove(popup.showingMenus.size() - 1)).menu.close();
            }
        }
        if (item.subMenu != null && menu.open) {
            item.subMenu.open = true;
            popup.showingMenus.add(new ShowingMenu(item.subMenu));
        }
    }
}
