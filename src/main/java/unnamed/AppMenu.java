package unnamed;

import android.view.Menu;

/** A menu that may be a submenu of a root menu; closing closes its presenters. */
public abstract class AppMenu extends MenuModel implements Menu {
    public AppMenu parent;
    public boolean closed;

    public AppMenu getRootMenu() {
        return parent == null ? this : parent.getRootMenu();
    }

    public final void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
