/*
 * Saves the built-in wallpaper on whatever thread runs this task, then posts the boolean result to
 * the callback on uiOwner's UI thread.
 */
package unnamed;

import android.app.Activity;

import com.android.wallpaperpicker.WallpaperPickerActivity;

/** Sets the built-in wallpaper off the main thread, then reports to the callback on uiOwner's thread. */
public final class DefaultWallpaperSaveTask implements Runnable {
    public final DefaultWallpaperItem item;
    public final WallpaperPickerActivity activity;
    public final DefaultThumbCallback callback;
    public final Activity uiOwner;

    public DefaultWallpaperSaveTask(DefaultWallpaperItem item, WallpaperPickerActivity activity, DefaultThumbCallback callback, Activity uiOwner) {
        this.item = item;
        this.activity = activity;
        this.callback = callback;
        this.uiOwner = uiOwner;
    }

    @Override
    public void run() {
        // This blocking save is why the task belongs off the main thread.
        boolean ok = DefaultWallpaperItem.saveBuiltInWallpaper(item, activity);
        // The callback either finishes the activity or shows a Toast, and both must happen on the
        // UI thread. The effectively final ok is captured for that later run.
        uiOwner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSaved(ok);
            }
        });
    }
}
