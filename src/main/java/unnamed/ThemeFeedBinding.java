/*
 * Binding for the theme feed view, holding its list found by id in the root.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

/** Binding of theme_feed_view: the feed's list. */
public final class ThemeFeedBinding extends BindingResult {
    public final RecyclerView recyclerView;

    public ThemeFeedBinding(View root) {
        super(root);
        // Stays null if the root has no view with this id.
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
