/*
 * Parcels the path and text of a process's statm file, with nothing added beyond what ProcFile
 * reads.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

/** /proc/[pid]/statm of a process. */
public final class Statm extends ProcFile {
    public static final Parcelable.Creator<Statm> CREATOR = new ParcelCreator3(11);

    public Statm(Parcel in) {
        super(in);
    }
}
