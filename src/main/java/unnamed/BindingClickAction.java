package unnamed;

/** The heart of a theme search result (kind 1): the same like toggle as the detail page's. */
public final class BindingClickAction extends BindingClickListener {
    public BindingClickAction(ThemeListAdapter adapter, int kind, ThemeItem item, ThemeLatestViewItemBinding binding) {
        super(adapter, kind, item, binding);
    }
}
