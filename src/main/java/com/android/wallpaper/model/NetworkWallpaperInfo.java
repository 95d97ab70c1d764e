/*
 * Like the image wallpaper, it parcels the uri after the base fields and reads them back in the
 * same order.
 */
package com.android.wallpaper.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** A wallpaper downloaded from a uri. */
public final class NetworkWallpaperInfo extends WallpaperInfo {
    public static final Parcelable.Creator<NetworkWallpaperInfo> CREATOR = new ParcelCreator2(27);
    public final Uri uri;

    public NetworkWallpaperInfo(Parcel in) {
        super(in);
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(uri, flags);
    }

    /**
     * Built in code rather than from a parcel, it takes the base's no-argument constructor, so its
     * placeholder colour is 0.
     */
    public NetworkWallpaperInfo(Uri uri) {
        this.uri = uri;
    }
}
