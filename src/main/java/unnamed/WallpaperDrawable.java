/*
 * Draws a wallpaper drawable fetched from the manager, stretched to this drawable's bounds.
 * Nothing is drawn until refresh has been called. Alpha and colour filters are ignored, and the
 * drawable always reports itself opaque.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Draws the current static wallpaper; refresh reads it again. */
public final class WallpaperDrawable extends Drawable {
    private final WallpaperManager manager;
    /**
     * Stays null until refresh fetches a wallpaper.
     */
    private Drawable wallpaper;

    public WallpaperDrawable(WallpaperManager manager) {
        this.manager = manager;
    }

    public void refresh() {
        wallpaper = manager.getDrawable();
    }

    @Override
    public void draw(Canvas canvas) {
        if (wallpaper != null) {
            // The wallpaper's own bounds are reset on each draw, so it follows any bounds change.
            wallpaper.setBounds(getBounds());
            wallpaper.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
