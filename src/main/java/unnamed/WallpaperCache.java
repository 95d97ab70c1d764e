package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** The current wallpaper, shrunk and blurred once, for panels drawn over the home screen. */
public final class WallpaperCache {
    public static WallpaperCache instance;
    public Bitmap blurBitmap;

    public WallpaperCache(Context context) {
        blurBitmap = blur(context);
    }

    public static synchronized WallpaperCache getInstance(Context context) {
        if (instance == null) {
            instance = new WallpaperCache(context.getApplicationContext());
        }
        return instance;
    }

    /** The wallpaper drawn at 1/8 size and scaled back up, which blurs it; null without one. */
    private static Bitmap blur(Context context) {
        Drawable wallpaper;
        try {
            wallpaper = WallpaperManager.getInstance(context).getDrawable();
        } catch (RuntimeException e) {
            return null;
        }
        if (wallpaper == null || wallpaper.getIntrinsicWidth() <= 0 || wallpaper.getIntrinsicHeight() <= 0) {
            return null;
        }
        int w = Math.max(1, wallpaper.getIntrinsicWidth() / 8);
        int h = Math.max(1, wallpaper.getIntrinsicHeight() / 8);
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        wallpaper.setBounds(0, 0, w, h);
        wallpaper.draw(new Canvas(small));
        return Bitmap.createScaledBitmap(small, w * 8, h * 8, true);
    }
}
