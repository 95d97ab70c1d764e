package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallevia.launcher.compat.UserHandleCompat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ColorScheme;
import unnamed.IconColorScheme;
import unnamed.IconMetrics;
import unnamed.IconOptions;
import unnamed.IconProcessor;
import unnamed.IconStyle;
import unnamed.ThemeInfo;
import unnamed.ThemeStyle;
import unnamed.ThemeUtils;

/**
 * The launcher's app icons, drawn for one theme package (mThemePkgName) and kept per component
 * until cleared.
 */
public class IconCache {
    public static final IconStyle defaultStyle = new IconStyle();
    public static ThemeInfo currentTheme;
    /** Outline of the current theme's icons in a 1x1 box. */
    public static Path shapeInfo;

    /** One cached icon: the bitmap, its dominant colour, and whether a monochrome variant was used. */
    public static class CacheEntry {
        public Bitmap icon;
        public int color;
        public boolean realMono;
    }

    private final Context mContext;
    private final PackageManager mPackageManager;
    private final HashMap<ComponentName, CacheEntry> mCache = new HashMap<>();
    private final int mIconDpi;
    public String mThemePkgName;
    public boolean mHadChangeTheme;
    // Icons of a temporary cache (a preview) are not kept.
    public boolean mTempIconCache;
    public boolean mDrawStroke = true;
    public final ArrayList<IconColorScheme> colorSchemes = new ArrayList<>();
    public ThemeInfo theme;
    final IconProcessor iconProcessor = new IconProcessor();

    public IconCache(Context context, String themePackage) {
        mContext = context;
        mPackageManager = context.getPackageManager();
        mIconDpi = context.getResources().getDisplayMetrics().densityDpi;
        mThemePkgName = themePackage;
    }

    /** Icons from this cache are drawn without the theme's stroke. */
    public void clearIconStroke() {
        mDrawStroke = false;
    }

    public void setThemePackage(String themePackage) {
        mThemePkgName = themePackage;
    }

    public void setTempIconCache(boolean temp) {
        mTempIconCache = temp;
    }

    /** Forgets every cached icon, so each is drawn again from the current theme. */
    public synchronized void clear() {
        mCache.clear();
    }

    /** As clear: the next icon asked for is drawn anew. */
    public void flush() {
        clear();
    }

    /** The drawable id of package at this screen's density, or the default app icon when it can't be had. */
    public Drawable getFullResIcon(int id, String packageName) {
        try {
            Resources resources = mPackageManager.getResourcesForApplication(packageName);
            if (id != 0) {
                Drawable d = resources.getDrawableForDensity(id, mIconDpi, null);
                if (d != null) {
                    return d;
                }
            }
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            // falls back to the default icon
        }
        return mPackageManager.getDefaultActivityIcon();
    }

    /** Keeps entry as the icon of component. */
    public synchronized void iconHandle(ComponentName component, CacheEntry entry) {
        if (!mTempIconCache) {
            mCache.put(component, entry);
        }
    }

    /** The icon of the activity intent opens, from the cache or drawn now. */
    public synchronized Bitmap getIcon(Intent intent, UserHandleCompat user) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            CacheEntry cached = mCache.get(component);
            if (cached != null && cached.icon != null) {
                return cached.icon;
            }
        }
        ResolveInfo info = mPackageManager.resolveActivity(intent, 0);
        Drawable drawable = info != null ? info.loadIcon(mPackageManager) : mPackageManager.getDefaultActivityIcon();
        CacheEntry entry = new CacheEntry();
        entry.icon = toBitmap(drawable);
        // The colour schemes are the colour adapter's; another theme package keeps the icons' colours.
        if ("com.model.x.launcher.wallpaper_adapter".equals(mThemePkgName) && !colorSchemes.isEmpty()) {
            entry.icon = recolor(entry.icon, component != null ? component.hashCode() : 0);
        }
        // With shapes on, fitted into the current theme's shape, as the icon-shape screen's samples.
        if (ThemeUtils.isShapeEnabled(mContext)) {
            entry.icon = iconProcessor.createIcon(component != null ? component.getPackageName() : "", "", entry.icon,
                    ThemeUtils.getCurrentTheme(mContext), new IconOptions(2), 1.0f, 0);
        }
        if (component != null) {
            iconHandle(component, entry);
        }
        return entry.icon;
    }

    /**
     * The icon drawn in a colour scheme: its own shape in the scheme's foreground colour, on one of
     * the scheme's backgrounds. seed (the component) picks the scheme and the background.
     */
    private Bitmap recolor(Bitmap icon, int seed) {
        IconColorScheme scheme = colorSchemes.get(Math.floorMod(seed, colorSchemes.size()));
        if (scheme.backgroundAdapter.isEmpty() || scheme.foregroundAdapter.isEmpty()) {
            return icon;
        }
        int background = scheme.backgroundAdapter.get(Math.floorMod(seed / colorSchemes.size(), scheme.backgroundAdapter.size())).colors.get(0);
        int w = icon.getWidth();
        int h = icon.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawColor(background);
        paint.setColorFilter(new PorterDuffColorFilter(scheme.foregroundAdapter.get(0).colors.get(0) | 0xFF000000, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(icon, null, new RectF(w / 4f, h / 4f, w * 3 / 4f, h * 3 / 4f), paint);
        return out;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Loads the current theme, its package's colour schemes and its outline into the cache. */
    public static void initCache(Context context, IconCache cache) {
        cache.theme = ThemeUtils.getCurrentTheme(context);
        cache.mThemePkgName = cache.theme.packageName;
        cache.updateColorAdapter();
        cache.clear();
        currentTheme = cache.theme;
        shapeInfo = loadShapeInfo(cache.theme);
    }

    /** The outline of a theme's first shape: a rounded square for the square shapes, else a circle. */
    public static Path loadShapeInfo(ThemeInfo theme) {
        Path path = new Path();
        RectF box = new RectF(0, 0, 1, 1);
        switch (theme.shape.split(";")[0]) {
            case "squircle":
            case "round_square":
            case "round_rectangle":
                path.addRoundRect(box, 0.25f, 0.25f, Path.Direction.CW);
                break;
            case "square_small_corner":
                path.addRoundRect(box, 0.1f, 0.1f, Path.Direction.CW);
                break;
            default:
                path.addOval(box, Path.Direction.CW);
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

    /** The icon pack's stroke, decorations and shapes, as last read or chosen. */
    public IconPackConfig iconPackConfig;
    /** What the icons are drawn with now: theme package, config, and theme. */
    public Triple<String, IconPackConfig, ThemeInfo> pair;

    /** Reads the saved stroke, the current theme and its shapes into iconPackConfig and pair. */
    public void updateIconConfig() {
        SharedPreferences sp = mContext.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
        IconPackConfig config = new IconPackConfig();
        config.iconStroke = new Gson().fromJson(sp.getString("theme_icon_stroke", "null"),
                IconStrokeOption.class);
        iconPackConfig = config;
        theme = ThemeUtils.getCurrentTheme(mContext);
        for (String shape : theme.shape.split(";")) {
            if (!shape.isEmpty()) {
                config.shapePaths.add(new IconShapeOption(shape));
            }
        }
        pair = new Triple<>(mThemePkgName, config, theme);
    }

    /** Reads the saved colour schemes (the wallpaper-adapter overlay) into colorSchemes. */
    public void updateColorAdapter() {
        SharedPreferences sp = mContext.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
        colorSchemes.clear();
        Type listType = new TypeToken<ArrayList<ColorCustomOption.ColorCustomInfo>>() {
        }.getType();
        Gson gson = new Gson();
        try {
            JSONArray array = new JSONArray(sp.getString("theme_customization_overlay_packages", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                IconColorScheme scheme = new IconColorScheme(0, false, ThemeStyle.VIBRANT);
                // Saved with "fg" holding the background colours and "bg" the foreground ones.
                ArrayList<ColorCustomOption.ColorCustomInfo> bg = gson.fromJson(obj.optString("fg", "[]"), listType);
                ArrayList<ColorCustomOption.ColorCustomInfo> fg = gson.fromJson(obj.optString("bg", "[]"), listType);
                if (bg != null) {
                    scheme.backgroundAdapter.addAll(bg);
                }
                if (fg != null) {
                    scheme.foregroundAdapter.addAll(fg);
                }
                colorSchemes.add(scheme);
            }
        } catch (JSONException e) {
            // an unreadable list leaves no schemes
        }
    }

    /** The saved colour schemes as colour lists; null while none is saved. */
    public ColorScheme getColorScheme() {
        if (colorSchemes.isEmpty()) {
            return null;
        }
        ColorScheme scheme = new ColorScheme();
        for (IconColorScheme colors : colorSchemes) {
            (colors.dark ? scheme.secondaryColors : scheme.primaryColors).add(colors.baseColor);
        }
        return scheme;
    }

    /** The icon pack config, read on first use. */
    public IconPackConfig getIconPackConfig() {
        if (iconPackConfig == null) {
            updateIconConfig();
        }
        return iconPackConfig;
    }
}
