package unnamed;

/** A pick on one icon pack page (kind 1) becomes the pack's selection for every page. */
public final class IconPageListener implements IconGridAdapter.Callback {
    public final IconPackPages pages;
    public final IconGridAdapter grid;
    public final int kind;

    public IconPageListener(IconPackPages pages, IconGridAdapter grid, int kind) {
        this.pages = pages;
        this.grid = grid;
        this.kind = kind;
    }

    @Override
    public void onIconSelected(AppInfo icon) {
        pages.selection = icon;
    }
}
