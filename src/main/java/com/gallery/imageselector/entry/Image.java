package com.gallery.imageselector.entry;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * One photo of the media store: its file path, when it was added, its name and its content uri.
 */
public class Image implements Parcelable {
    public String path;
    public long time;
    public String name;
    public final long type;
    public final Uri uri;

    public Image(String path, long time, String name, long type, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.type = type;
        this.uri = uri;
    }

    public static final Parcelable.Creator<Image> CREATOR = new ParcelCreator(20);
    /** The file's size in bytes. */
    public long size;

    /** An image filled in from a parcel; its type and uri are not carried. */
    public Image() {
        this(null, 0L, null, 0L, null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(name);
        dest.writeLong(size);
    }
}
