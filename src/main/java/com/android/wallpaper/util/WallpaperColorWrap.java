package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.os.Parcel;
import android.os.Parcelable;

/** A wallpaper's colours: the platform's WallpaperColors where it has them, else none. */
public final class WallpaperColorWrap implements Parcelable {
    public static final Parcelable.Creator<WallpaperColorWrap> CREATOR = new unnamed.SwitchingParcelCreator(18);
    public final WallpaperColors a;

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
