package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/** A wallpaper drawn from another app's resources, with its thumbnail. */
public final class AppResourceWallpaperInfo extends WallpaperInfo {
    public static final Parcelable.Creator<AppResourceWallpaperInfo> CREATOR = new ParcelCreator(5);
    public String packageName;
    public int resourceId;
    public int thumbnailId;

    /** Reads the base fields; the creator reads the rest. */
    public AppResourceWallpaperInfo(Parcel in) {
        super(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(packageName);
        dest.writeInt(resourceId);
        dest.writeInt(thumbnailId);
    }
}
