/*
 * Adds the picked image's uri after the base placeholder colour in the parcel; the constructor
 * reads the base first, then the uri, matching the write order.
 */
package com.android.wallpaper.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** A wallpaper from an image the user picked, by its uri. */
public final class ImageWallpaperInfo extends WallpaperInfo {
    public static final Parcelable.Creator<ImageWallpaperInfo> CREATOR = new ParcelCreator2(20);
    public final Uri uri;

    public ImageWallpaperInfo(Parcel in) {
        super(in);
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(uri, flags);
    }
}
