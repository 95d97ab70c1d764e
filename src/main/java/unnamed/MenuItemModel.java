package unnamed;

/** An item of a MenuModel; an item with a sub-menu opens it. */
public class MenuItemModel {
    public final MenuModel subMenu;

    public MenuItemModel(MenuModel subMenu) {
        this.subMenu = subMenu;
    }
}
