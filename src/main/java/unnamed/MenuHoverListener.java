/*
 * Hover enter and exit for menu items. Exit takes a platform MenuItem, and enter takes a
 * MenuItemModel.
 */
package unnamed;

import android.view.MenuItem;

/** AppCompat's MenuItemHoverListener. */
public interface MenuHoverListener {
    void onItemHoverExit(MenuModel menu, MenuItem item);

    void onItemHoverEnter(MenuModel menu, MenuItemModel item);
}
