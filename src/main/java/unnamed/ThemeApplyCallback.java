package unnamed;

/** Told when a theme has been applied, with its name. */
public interface ThemeApplyCallback {
    void back(String result);
}
