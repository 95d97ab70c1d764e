/*
 * Carries one wallpaper's data and flattens it into a Parcel in the field order written here;
 * whatever reads it back must take the same values in the same order. The three download-preview
 * fields declared last are also written last, after position.
 */
package com.tortadex.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

/** A live wallpaper of the store: names, files, tags, size, kind, dates, and its download. */
public final class WallpaperItem implements Parcelable {
    public static final Parcelable.Creator<WallpaperItem> CREATOR = new ParcelCreator3(16);
    public String name;
    public String title;
    public String previewPath;
    public String filePath;
    public boolean isNew;
    public String[] tags;
    public String[] categories;
    public String packageName;
    public long size;
    public int width;
    public int height;
    public int type;
    public int downloadCount;
    public String description;
    public String zipPath;
    public String videoPath;
    public long updateTime;
    public boolean isVideo;
    public long createTime;
    public boolean isPrime;
    public boolean isDownloaded;
    public DownControl downControl;
    public int position;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(previewPath);
        dest.writeString(filePath);
        // Each boolean is one byte, 1 or 0.
        dest.writeByte((byte) (isNew ? 1 : 0));
        // writeStringArray and writeString also accept null, writing a marker that reads back as
        // null.
        dest.writeStringArray(tags);
        dest.writeStringArray(categories);
        dest.writeString(packageName);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(type);
        dest.writeInt(downloadCount);
        dest.writeString(description);
        dest.writeString(zipPath);
        dest.writeString(videoPath);
        dest.writeLong(updateTime);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeLong(createTime);
        dest.writeByte((byte) (isPrime ? 1 : 0));
        dest.writeByte((byte) (isDownloaded ? 1 : 0));
        // writeParcelable stores the class name before the DownControl's own four ints, and a null
        // downControl writes only a null marker.
        dest.writeParcelable(downControl, flags);
        dest.writeInt(position);
        // Declared below the method but written here at the end, so every field above keeps its
        // place in the stream.
        dest.writeInt(version);
        dest.writeString(effectConfig);
        dest.writeString(localPath);
    }

    // Download-preview state: the server's version, the live effects it names (joined by ','),
    // and the folder it was saved to.
    public int version;
    public String effectConfig;
    public String localPath;
}
