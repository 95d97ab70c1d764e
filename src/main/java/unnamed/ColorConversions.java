package unnamed;

/** Compose ui-graphics' ColorKt. */
public final class ColorConversions {
    /** An sRGB Color's ARGB int. */
    public static int toArgb(long color) {
        return ComposeUnitHelper.toArgb(color);
    }
}
