/*
 * Stands in for WallpaperManager under Robolectric and keeps the last bitmap and flag mask in two
 * public static fields, which tests read and reset directly. The one-argument setBitmap and
 * setStream both end in the four-argument setBitmap, so every setter writes the same pair of
 * fields. getInstance hands back a fresh shadowed instance on each call. Because the state is
 * static, every instance shares it, and it lasts across tests until clear runs or a test writes
 * the fields.
 */
package com.welrovan.theme.store;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's part of setting a wallpaper: Robolectric's own WallpaperManager shadow cannot load
 * with this android-all, so this one records the last wallpaper set and its flags.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    public static Bitmap bitmap;
    public static int which;

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        return Shadow.newInstanceOf(WallpaperManager.class);
    }

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        bitmap = fullImage;
        WallpaperManagerShadow.which = which;
        // Fixed result: a caller that reads it as a wallpaper id always gets 1.
        return 1;
    }

    @Implementation
    protected void setBitmap(Bitmap fullImage) {
        setBitmap(fullImage, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }

    /** The system's built-in wallpaper: a small grey image. */
    @Implementation
    protected Drawable getBuiltInDrawable() {
        Bitmap builtIn = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        builtIn.eraseColor(Color.GRAY);
        return new BitmapDrawable(null, builtIn);
    }

    @Implementation
    protected void clear() {
        bitmap = null;
        // Clearing resets the mask to system plus lock, the same mask the one-argument setBitmap
        // records.
        which = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
    }

    @Implementation
    protected int setStream(InputStream stream, Rect visibleCropHint, boolean allowBackup, int which) {
        // For a stream it cannot decode, decodeStream returns null, and that null is then stored
        // as the bitmap.
        return setBitmap(BitmapFactory.decodeStream(stream), visibleCropHint, allowBackup, which);
    }
}
