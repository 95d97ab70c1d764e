/*
 * Opens the image source and hands its stream to WallpaperSetter on the calling thread, then posts
 * the outcome to the UI thread for a DefaultThumbCallback.
 */
package unnamed;

import com.android.wallpaperpicker.WallpaperPickerActivity;

import java.io.InputStream;

/** Sets the source as the wallpaper off the main thread; mode 0 sets the home screen. */
public final class WallpaperSaveTask implements Runnable {
    public final ImageUriSource source;
    public final WallpaperPickerActivity activity;
    public final int mode;

    public WallpaperSaveTask(ImageUriSource source, WallpaperPickerActivity activity, int mode) {
        this.source = source;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        boolean ok;
        try (InputStream in = source.open()) {
            // Mode 0 becomes 1 (WallpaperManager.FLAG_SYSTEM, the home screen), and any other mode
            // passes through unchanged as the which flags.
            WallpaperSetter.getInstance(activity).setStream(in, mode == 0 ? 1 : mode);
            ok = true;
        } catch (Exception e) {
            // A failure either in opening the source or in setting the wallpaper reports false.
            ok = false;
        }
        boolean saved = ok;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new DefaultThumbCallback(activity).onSaved(saved);
            }
        });
    }
}
