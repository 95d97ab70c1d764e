package unnamed;

/** Where the store keeps downloaded themes: one folder per theme, named after it. */
public final class ThemeStore {
    public static final String localDir = ThemePaths.themeDir;
}
