/*
 * A wallpaper with nothing beyond its base, so its parcel holds only the placeholder colour that
 * WallpaperInfo reads and writes.
 */
package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** The system's default wallpaper. */
public final class DefaultWallpaperInfo extends WallpaperInfo {
    public static final Parcelable.Creator<DefaultWallpaperInfo> CREATOR = new ParcelCreator2(8);

    public DefaultWallpaperInfo(Parcel in) {
        super(in);
    }
}
