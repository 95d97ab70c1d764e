package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

/** /proc/[pid]/status of a process. */
public final class Status extends ProcFile {
    public static final Parcelable.Creator<Status> CREATOR = new unnamed.ParcelCreator3(12);

    public Status(Parcel in) {
        super(in);
    }
}
