package unnamed;

/** Gets the icon names loaded from an icon pack, or null when there are none. */
public interface IconCallback {
    void onIconsLoaded(java.util.ArrayList names);
}
