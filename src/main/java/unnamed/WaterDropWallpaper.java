package unnamed;

import android.content.Context;

import com.tortadex.blooba.WaterDropItem;

/** The water-drop wallpaper's state: its config, screen size and bubble image. */
public final class WaterDropWallpaper {
    public final Context context;
    public WaterDropItem waterDropItem;
    public TypedDelegate bloobaImage;
    public int width;
    public int height;

    public WaterDropWallpaper(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }
}
