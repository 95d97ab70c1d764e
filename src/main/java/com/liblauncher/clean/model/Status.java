/*
 * Parcels the path and text of a process's status file, with nothing added beyond what ProcFile
 * reads.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

/** /proc/[pid]/status of a process. */
public final class Status extends ProcFile {
    public static final Parcelable.Creator<Status> CREATOR = new ParcelCreator3(12);

    public Status(Parcel in) {
        super(in);
    }
}
