package unnamed;

import com.welrovan.theme.store.ThemeDetailActivity;

/** Ties the theme detail page to its "more themes" adapter. */
public final class DetailListHelper {
    public final ThemeDetailActivity activity;
    public final ThemeListAdapter adapter;

    public DetailListHelper(ThemeDetailActivity activity, ThemeListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
