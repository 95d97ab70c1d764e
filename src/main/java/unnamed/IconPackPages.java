package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An icon pack shown a category per page (TypedRecyclerAdapter kind 2): each page a paged grid of
 * the category's icons, with the one icon picked across all pages.
 */
public final class IconPackPages {
    public final Context context;
    public final ArrayList<String> categories = new ArrayList<>();
    public final HashMap<String, List<AppInfo>> iconsByCategory = new HashMap<>();
    public AppInfo selection;
    /** Told of each icon picked, on any page. */
    public IconGridAdapter.Callback callback;

    public IconPackPages(Context context, Map<String, List<AppInfo>> icons) {
        this.context = context;
        categories.addAll(icons.keySet());
        iconsByCategory.putAll(icons);
    }
}
