package unnamed;

/** A menu shown by a cascading popup; closing it takes it off the screen. */
public class MenuModel {
    public boolean open = true;

    public void close() {
        open = false;
    }

    /** Told when the menu changes between its compact and expanded form (MenuBuilder.Callback). */
    public interface Callback {
        void onMenuModeChange(MenuModel menu);
    }

    public Callback callback;

    public void changeMenuMode() {
        if (callback != null) {
            callback.onMenuModeChange(this);
        }
    }
}
