/*
 * Routes a click by kind, and only kind 5 does anything. For that kind, owner is read as the
 * latest-wallpaper adapter and item as the tapped wallpaper. The adapter's showPrime flag decides
 * whether the click opens the Prime screen or the wallpaper-setting screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallevia.launcher.PrimeActivityShow;
import com.welrovan.theme.store.WallpaperSetActivity;

/** Clicks picked by kind: 5 opens a latest-grid wallpaper, or the Prime screen for a Prime grid. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ViewClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Any other kind leaves the click unhandled.
        if (kind == 5) {
            WallpaperLatestAdapter adapter = (WallpaperLatestAdapter) owner;
            WallpaperItem2 wallpaper = (WallpaperItem2) item;
            Context context = adapter.context;
            // When the adapter shows Prime, the wallpaper is never opened and its data is not
            // read.
            if (adapter.showPrime) {
                context.startActivity(new Intent(context, PrimeActivityShow.class));
                return;
            }
            // The wallpaper's id travels under EXTRA_NAME, beside its url.
            context.startActivity(new Intent(context, WallpaperSetActivity.class)
                    .putExtra(WallpaperSetActivity.EXTRA_URL, wallpaper.url).putExtra(WallpaperSetActivity.EXTRA_NAME, wallpaper.id));
        }
    }
}
