package unnamed;

/** A menu a cascading popup shows. */
public final class ShowingMenu {
    public final MenuModel menu;

    public ShowingMenu(MenuModel menu) {
        this.menu = menu;
    }
}
