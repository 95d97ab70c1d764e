/*
 * Click handler for a theme cell that opens the theme download screen with the chosen theme's
 * package and name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.welrovan.theme.store.ThemeDownloadActivity;

/** A theme cell: opens the theme's download page (kind 12: detail page). */
public class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ThemeListAdapter adapter;
    public final ThemeItem item;

    public ItemClickListener(int kind, ThemeListAdapter adapter, ThemeItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The screen starts from the adapter's context, so the listener needs no Activity of its
        // own; both extras are read from item when the click happens.
        adapter.context.startActivity(new Intent(adapter.context, ThemeDownloadActivity.class)
                .putExtra("theme_package", item.packageName)
                .putExtra("theme_name", item.name));
    }
}
