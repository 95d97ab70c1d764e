package unnamed;

import com.android.wallpaperpicker.WallpaperPickerActivity;

import java.util.function.Consumer;

/** Run by the picker once a preview has loaded; mode 9 (built-in wallpaper): it can always be set. */
public final class IndexedCallback implements Consumer<WallpaperPickerActivity> {
    public final int mode;

    public IndexedCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(WallpaperPickerActivity activity) {
        if (mode == 9) {
            activity.s(true);
        }
    }
}
