/*
 * Turns a click into one of five actions chosen by kind, each casting the payload to its own type
 * and using the clicked position. Kind 0 passes the position to a listener, and kind 1 applies a
 * playback speed and closes the list. Kind 2 returns a picked item's uri as the activity result,
 * kind 3 opens a wallpaper category screen, and any other kind saves a wallpaper refresh interval.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.welrovan.theme.store.WallpaperEachCategoryActivity;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; the payload must have the type that branch casts to,
     * or the click fails with ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final int position;

    public ClickHandler(Object payload, int position, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((Callback2) payload).listener.invoke(position);
                return;
            case 1:
                Pager pager = (Pager) payload;
                // The pager holds the control view as target and a float array of speeds as
                // values, indexed by the clicked row.
                PlayerControlView playerControlView = (PlayerControlView) pager.target;
                // Every row, the first included, sets its speed before the list closes.
                PlayerControlView.a(playerControlView, ((float[]) pager.values)[position]);
                playerControlView.j.dismiss();
                return;
            case 2:
                Picker picker = (Picker) payload;
                Intent intent = new Intent();
                intent.putExtra("toolbox_uri", ((ToolboxItem) picker.items.get(position)).uri);
                // -1 is Activity.RESULT_OK, so the caller finds the uri under the toolbox_uri
                // extra; finish follows so the picker closes at once.
                picker.activity.setResult(-1, intent);
                picker.activity.finish();
                return;
            case 3:
                Gallery gallery = (Gallery) payload;
                Context context = gallery.context;
                Intent categoryIntent = new Intent(context, WallpaperEachCategoryActivity.class);
                categoryIntent.putExtra("wallpaper_data", gallery.wallpaperData[position]);
                ((Activity) context).startActivityForResult(categoryIntent, 1);
                return;
            default:
                WallpaperWallGuideActivity wallpaperWallGuideActivity = (WallpaperWallGuideActivity) payload;
                int i = WallpaperWallGuideActivity.sSelectedIndex;
                // The selection is updated before the interval is stored; for example, position 2
                // stores 86400000 ms.
                wallpaperWallGuideActivity.updateSelection(position);
                // 0: one hour, 1: twelve hours, otherwise one day
                long interval = position != 0 ? position != 1 ? 86400000L : 43200000L : 3600000L;
                // The interval is stored in milliseconds under interval_times in the
                // wallpaper_wall_prefs store.
                LauncherPrefs.getInstance(wallpaperWallGuideActivity).putLong(interval, "wallpaper_wall_prefs", "interval_times");
                return;
        }
    }
}
