package unnamed;

/** One tool in an editor tab: its label and icon. */
public final class ToolItem {
    public final String name;
    public final int iconRes;

    public ToolItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
