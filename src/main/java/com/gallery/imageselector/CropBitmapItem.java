package com.gallery.imageselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * A chosen photo on its way to cropping: its source path and uri.
 */
public class CropBitmapItem implements Parcelable {
    public String path;
    public Uri uri;

    public CropBitmapItem(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public static final Parcelable.Creator<CropBitmapItem> CREATOR = new ParcelCreator(11);
    /** Where the cropped copy is saved, and whether it has been made. */
    public String cropPath;
    public boolean cropped;

    public CropBitmapItem() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(cropPath);
        dest.writeByte((byte) (cropped ? 1 : 0));
        dest.writeParcelable(uri, flags);
    }
}
