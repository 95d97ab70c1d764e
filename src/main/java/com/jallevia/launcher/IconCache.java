package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jallevia.launcher.compat.UserHandleCompat;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.IconColorScheme;

/**
 * The launcher's app icons, drawn for one theme package (mThemePkgName) and kept per component
 * until cleared.
 */
public class IconCache {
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
        if (component != null) {
            iconHandle(component, entry);
        }
        return entry.icon;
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
}
