/*
 * Parcels the path and captured text of a /proc file. Stat, Statm, Status and Cgroup extend it,
 * and Cgroup writes its own fields only after these two strings.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

/** A file under /proc and the text it held when read. */
public class ProcFile implements Parcelable {
    public static final Parcelable.Creator<ProcFile> CREATOR = new ParcelCreator3(5);
    public final String path;
    public final String content;

    public ProcFile(Parcel in) {
        path = in.readString();
        content = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Path goes before content, matching the read order in the constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(content);
    }
}
