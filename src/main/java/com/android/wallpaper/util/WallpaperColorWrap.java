package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.SwitchingParcelCreator;

/** A wallpaper's colours: the platform's WallpaperColors where it has them, else none. */
public final class WallpaperColorWrap implements Parcelable {
    public static final Parcelable.Creator<WallpaperColorWrap> CREATOR = new SwitchingParcelCreator(18);
    public final WallpaperColors a;
    /** The colours of the wallpaper last shown in a preview. */
    public static WallpaperColorWrap f;

    public WallpaperColorWrap(WallpaperColors colors) {
        a = colors;
    }

    /** The colours of a drawable; none below API 27, where the platform cannot take them. */
    public static WallpaperColorWrap c(Drawable drawable) {
        return new WallpaperColorWrap(Build.VERSION.SDK_INT >= 27 ? WallpaperColors.fromDrawable(drawable) : null);
    }

    public static WallpaperColorWrap g(WallpaperColors colors) {
        return new WallpaperColorWrap(colors);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WallpaperColorWrap && Objects.equals(a, ((WallpaperColorWrap) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }

    public WallpaperColorWrap(Parcel in) {
        a = in.readTypedObject(WallpaperColors.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedObject(a, flags);
    }
}
