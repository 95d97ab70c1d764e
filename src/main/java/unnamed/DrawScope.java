package unnamed;

/** Compose ui-graphics' DrawScope: drawing in pixels at the scope's density. */
public interface DrawScope {
    float toPx(float dp);

    /** The drawing area, a packed Size. */
    long getSize();

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    void drawPath(PathWrapper path, long color, DrawStyle style);
}
