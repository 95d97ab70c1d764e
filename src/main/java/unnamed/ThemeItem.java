package unnamed;

/** A theme in the store's lists: its type (or package), the folder it was downloaded to, and whether it is applied. */
public final class ThemeItem {
    public final String type;
    public final String packageName;
    public final String dir;
    public boolean selected;

    public ThemeItem(String type, String packageName, String dir) {
        this.type = type;
        this.packageName = packageName;
        this.dir = dir;
    }

    @Override
    public String toString() {
        return type;
    }
}
