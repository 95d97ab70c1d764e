package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A wallpaper the picker can show; subclasses say where it comes from. */
public abstract class WallpaperInfo implements Parcelable {
    /** The colour shown while the wallpaper loads. */
    public final int placeholderColor;

    public WallpaperInfo(Parcel in) {
        placeholderColor = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(placeholderColor);
    }

    /** A wallpaper made here, not read from a parcel: no placeholder colour. */
    protected WallpaperInfo() {
        placeholderColor = 0;
    }
}
