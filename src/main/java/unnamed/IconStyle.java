package unnamed;

/** How icons are drawn: scale of the content inside the shape. */
public final class IconStyle {
    public float contentScale = 1.0f;
}
