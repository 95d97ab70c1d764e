package unnamed;

import android.view.MenuItem;

/** A submenu opened from an item of its parent menu. */
public abstract class AppSubMenu extends AppMenu {
    public MenuItem item;

    public MenuItem getItem() {
        return item;
    }
}
