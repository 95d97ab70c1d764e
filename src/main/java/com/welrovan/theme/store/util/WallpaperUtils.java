package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Wallpaper helpers of the theme store. */
public final class WallpaperUtils {
    private WallpaperUtils() {
    }

    /** The blurred copy of the current wallpaper that the launcher's blur overlay shows. */
    public static File getWallpaperBlurFile(Context context) {
        return new File(context.getFilesDir(), "wallpaper_blur.png");
    }

    /**
     * Draws the current wallpaper at an eighth of its size, blurs it with two box-blur passes and
     * saves it as PNG.
     */
    public static void buildWallpaperBlur(Context context) throws IOException {
        Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
        int width = Math.max(1, wallpaper.getIntrinsicWidth() / 8);
        int height = Math.max(1, wallpaper.getIntrinsicHeight() / 8);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        wallpaper.setBounds(0, 0, width, height);
        wallpaper.draw(new Canvas(bitmap));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 2; pass++) {
            pixels = boxBlur(pixels, width, height, 3);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        try (FileOutputStream out = new FileOutputStream(getWallpaperBlurFile(context))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Averages each pixel's channels over a (2r+1) square, clipped at the edges. */
    static int[] boxBlur(int[] src, int width, int height, int r) {
        int[] dst = new int[src.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int yy = Math.max(0, y - r); yy <= Math.min(height - 1, y + r); yy++) {
                    for (int xx = Math.max(0, x - r); xx <= Math.min(width - 1, x + r); xx++) {
                        int c = src[yy * width + xx];
                        a += c >>> 24;
                        red += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                dst[y * width + x] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return dst;
    }

    /** The wallpaper size for a scrolling home screen: twice the short side wide (at least the long side), the long side high. */
    public static PointF getWallpaperSuggest(Resources res, WindowManager wm) {
        Point real = new Point();
        wm.getDefaultDisplay().getRealSize(real);
        int maxDim = Math.max(real.x, real.y);
        int minDim = Math.min(real.x, real.y);
        return new PointF(Math.max(minDim * 2, maxDim), maxDim);
    }

    /** Crops the bitmap to the size's aspect (the given region, or the centre) and scales it to the size; null stays null. */
    public static Bitmap cropWallpaperBitmap(Bitmap src, PointF size, Rect crop) {
        if (src == null) {
            return null;
        }
        if (crop == null) {
            float scale = Math.min(src.getWidth() / size.x, src.getHeight() / size.y);
            int w = Math.round(size.x * scale);
            int h = Math.round(size.y * scale);
            int left = (src.getWidth() - w) / 2;
            int top = (src.getHeight() - h) / 2;
            crop = new Rect(left, top, left + w, top + h);
        }
        Bitmap cropped = Bitmap.createBitmap(src, crop.left, crop.top, crop.width(), crop.height());
        return Bitmap.createScaledBitmap(cropped, (int) size.x, (int) size.y, true);
    }

    /** Sets the bitmap as wallpaper at the suggested size; a null bitmap or a failed set changes nothing. */
    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF size) {
        if (bitmap == null) {
            return;
        }
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            manager.setBitmap(bitmap);
            manager.suggestDesiredDimensions((int) size.x, (int) size.y);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Saves the suggested wallpaper size for the launcher to suggest again on start. */
    public static void saveSuggestWallpaperDimension(Context context) {
        PointF size = getWallpaperSuggest(context.getResources(), (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).edit()
                .putInt("wallpaper.width", (int) size.x).putInt("wallpaper.height", (int) size.y).apply();
    }

    /** Saves the size suggested for the wallpaper made from the image at path. */
    public static void saveSpecialSuggestWallpaperDimension(Context context, String path, PointF size) {
        context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).edit()
                .putInt(path + ".width", (int) size.x).putInt(path + ".height", (int) size.y).apply();
    }
}
