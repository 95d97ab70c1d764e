package unnamed;

/** Told when a sliding menu has closed, to show the next menu state. */
public interface MenuClosedListener {
    void showMenu();
}
