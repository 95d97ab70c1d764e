/*
 * Carries an app's process in a Parcel. It adds a foreground flag and a uid after the name and pid
 * that AndroidProcess writes.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** An app's process: whether it is in the foreground and its uid. */
public class AndroidAppProcess extends AndroidProcess {
    public static final Parcelable.Creator<AndroidAppProcess> CREATOR = new ParcelCreator2(1);
    public final boolean foreground;
    public final int uid;

    public AndroidAppProcess(Parcel in) {
        super(in);
        // Foreground travels as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        foreground = in.readByte() != 0;
        uid = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (foreground ? 1 : 0));
        dest.writeInt(uid);
    }
}
