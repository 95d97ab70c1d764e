package unnamed;

/** A border pattern of the RGB light: its preview picture and its type id (0..7). */
public final class BorderTypeItem {
    public final int iconRes;
    public final int type;

    public BorderTypeItem(int iconRes, int type) {
        this.iconRes = iconRes;
        this.type = type;
    }
}
