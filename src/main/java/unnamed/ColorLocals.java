package unnamed;

public final class ColorLocals {
    /** Key of the provided default colour (a ColorDefaults). */
    public static final Object LOCAL_DEFAULT_COLOR = new Object();
}
