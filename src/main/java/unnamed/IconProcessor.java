package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

import com.galnerel.edit.studio.bean.IconConfig;
import com.jallevia.launcher.IconCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Builds launcher icons: measures their content and fits them into the theme's shape. In the icon
 * studio one processor is an editor tab: the pack config it edits and the tools it lists.
 */
public class IconProcessor {
    /** Bitmaps already shaped, so they are not shaped twice. */
    public static final WeakHashMap<Bitmap, Boolean> processedIcons = new WeakHashMap<>();
    /** Packages whose icons keep their own outline. */
    public static final HashSet<String> excludedPackages = new HashSet<>();
    /** Extra mask applied on top of the theme shape; empty means none. */
    public static final Path iconMask = new Path();

    /** The editor config the processor works for. */
    public IconConfig iconConfig;
    /** The tools this processor offers in the studio. */
    public final List<ToolItem> items = new ArrayList<>();

    /** The tab's name, as its tab title shows it; a processor outside the studio has none. */
    public String getName() {
        return "";
    }

    public final void setItems(List tools) {
        items.clear();
        items.addAll(tools);
    }

    /** Measures the opaque part of the icon into out[0]: scale that fills the shape and insets. */
    public static void measureIcon(Bitmap source, IconMetrics[] out) {
        int w = source.getWidth();
        int h = source.getHeight();
        int left = w;
        int top = h;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Color.alpha(source.getPixel(x, y)) > 40) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            out[0] = new IconMetrics(1.0f, 0.0f, 0.0f, ThemeInfo.DEFAULT_SHAPE, new RectF());
            return;
        }
        float content = Math.max(right - left + 1, bottom - top + 1);
        RectF insets = new RectF(left / (float) w, top / (float) h, (w - 1 - right) / (float) w, (h - 1 - bottom) / (float) h);
        out[0] = new IconMetrics(Math.max(w, h) / content, 0.0f, 0.0f, ThemeInfo.DEFAULT_SHAPE, insets);
    }

    /** The icon for an app, fitted into the theme's shape when the options ask for it. */
    public Bitmap createIcon(String packageName, String className, Bitmap source, ThemeInfo theme,
                              IconOptions options, float scale, int flags) {
        if ((options.flags & 2) == 0 || excludedPackages.contains(packageName)) {
            return source;
        }
        IconMetrics[] metrics = new IconMetrics[1];
        measureIcon(source, metrics);
        metrics[0].scale *= scale;
        Bitmap shaped = IconCache.applyShape(theme, source, iconMask, metrics[0], flags, options);
        return shaped != null ? shaped : source;
    }
}
