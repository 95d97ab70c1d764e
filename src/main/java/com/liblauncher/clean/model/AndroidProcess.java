/*
 * Holds a running process's name and pid and flattens them to a Parcel. Subclasses write their own
 * fields after these, so the name-then-pid order must match in the constructor and in
 * writeToParcel.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** A running process: its name and pid. */
public class AndroidProcess implements Parcelable {
    public static final Parcelable.Creator<AndroidProcess> CREATOR = new ParcelCreator2(2);
    public final String name;
    public final int pid;

    public AndroidProcess(Parcel in) {
        name = in.readString();
        pid = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(pid);
    }
}
