package unnamed;

/** The shortcut panel's switches. */
public final class ShortcutPanel {
    /** Log detail of the panel; 0 logs nothing. */
    public static int debugLevel;
}
