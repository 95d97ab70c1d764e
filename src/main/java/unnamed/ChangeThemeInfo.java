package unnamed;

/** What a theme change touched; changeIconAdapter: the wallpaper-adapted icon colours were saved. */
public final class ChangeThemeInfo {
    public final int kind;
    public boolean changeIconAdapter;

    public ChangeThemeInfo(int kind) {
        this.kind = kind;
    }
}
