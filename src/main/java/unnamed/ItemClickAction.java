package unnamed;

/** A theme search result (kind 7): opens the theme as the detail page's cells do. */
public final class ItemClickAction extends ItemClickListener {
    public ItemClickAction(int kind, ThemeListAdapter adapter, ThemeItem item) {
        super(kind, adapter, item);
    }
}
