package unnamed;

public final class ContentColorLocals {
    /** Key of the provided content colour (a ColorHolder). */
    public static final Object LOCAL_CONTENT_COLOR = new Object();
}
