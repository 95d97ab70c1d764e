package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.HashMap;

import unnamed.IconMetrics;
import unnamed.IconOptions;
import unnamed.IconStyle;
import unnamed.ThemeInfo;
import unnamed.ThemeUtils;

/** Cache of built app icons, and the shaping of icons into the theme's outline. */
public class IconCache {
    public static final IconStyle defaultStyle = new IconStyle();
    public static ThemeInfo currentTheme;
    /** Outline of the current theme's icons in a 1x1 box. */
    public static Path shapeInfo;

    public final HashMap<String, Bitmap> icons = new HashMap<>();
    public ThemeInfo theme;

    /** Loads the current theme and its outline into the cache. */
    public static void initCache(Context context, IconCache cache) {
        cache.theme = ThemeUtils.getCurrentTheme(context);
        cache.icons.clear();
        currentTheme = cache.theme;
        shapeInfo = loadShapeInfo(cache.theme);
    }

    /** The outline of a theme's shape: 0 circle, 1 rounded square, else square. */
    public static Path loadShapeInfo(ThemeInfo theme) {
        Path path = new Path();
        RectF box = new RectF(0, 0, 1, 1);
        switch (theme.shape) {
            case 0:
                path.addOval(box, Path.Direction.CW);
                break;
            case 1:
                path.addRoundRect(box, 0.25f, 0.25f, Path.Direction.CW);
                break;
            default:
                path.addRect(box, Path.Direction.CW);
        }
        return path;
    }

    /**
     * Draws the icon scaled by the metrics into the theme's outline (and the mask, when not
     * empty). A mask flag of -1 leaves the icon unshaped, and null is returned.
     */
    public static Bitmap applyShape(ThemeInfo theme, Bitmap source, Path mask, IconMetrics metrics, int maskFlag, IconOptions options) {
        if (maskFlag == -1) {
            return null;
        }
        int size = Math.max(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Path clip = new Path(theme == currentTheme && shapeInfo != null ? shapeInfo : loadShapeInfo(theme));
        if (!mask.isEmpty()) {
            clip.op(mask, Path.Op.INTERSECT);
        }
        Matrix toSize = new Matrix();
        toSize.setScale(size, size);
        clip.transform(toSize);
        canvas.clipPath(clip);
        float scale = metrics.scale * metrics.contentScale;
        canvas.translate(size / 2f + metrics.offsetX * size, size / 2f + metrics.offsetY * size);
        canvas.scale(scale, scale);
        canvas.drawBitmap(source, -source.getWidth() / 2f, -source.getHeight() / 2f, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
