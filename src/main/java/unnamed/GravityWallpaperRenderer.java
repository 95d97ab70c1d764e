package unnamed;

import android.graphics.Bitmap;

/** The gravity wallpaper's GL renderer state: its layer image paths and their decoded bitmaps. */
public final class GravityWallpaperRenderer {
    public final String[] imagePaths;
    public final Bitmap[] bitmaps;
    public final Object bitmapLock = new Object();
    public boolean bitmapsReady;

    public GravityWallpaperRenderer(String[] imagePaths) {
        this.imagePaths = imagePaths;
        this.bitmaps = new Bitmap[imagePaths.length];
    }
}
