/*
 * Receives a wallpaper-set result code and hands it to WallpaperSetActivity on the UI thread,
 * wrapped in a UiRunnable.
 */
package unnamed;

import com.welrovan.theme.store.WallpaperSetActivity;

public final class WallpaperSetCallback implements WallpaperSetListener {
    public final WallpaperSetActivity activity;

    public WallpaperSetCallback(WallpaperSetActivity wallpaperSetActivity) {
        this.activity = wallpaperSetActivity;
    }

    @Override
    public final void onResult(int i) {
        // runOnUiThread runs it at once when already on the UI thread and otherwise queues it.
        this.activity.runOnUiThread(new UiRunnable(this, i, 3));
    }
}
