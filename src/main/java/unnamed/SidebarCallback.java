package unnamed;

/** Told when the sidebar's content has loaded. */
public interface SidebarCallback {
    void back(String result);
}
