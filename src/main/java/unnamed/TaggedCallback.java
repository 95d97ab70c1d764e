package unnamed;

import com.android.wallpaperpicker.WallpaperPickerActivity;

/** Run by the picker after a load; mode 8: Set is enabled only if the source decoded. */
public final class TaggedCallback implements Runnable {
    public final int mode;
    public final UriImageSource source;
    public final WallpaperPickerActivity activity;

    public TaggedCallback(int mode, UriImageSource source, WallpaperPickerActivity activity) {
        this.mode = mode;
        this.source = source;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (mode == 8) {
            activity.s(source.loaded);
        }
    }
}
