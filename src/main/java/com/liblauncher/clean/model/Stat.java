/*
 * Parcels the path and text of a process's stat file, with nothing added beyond what ProcFile
 * reads.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

/** /proc/[pid]/stat of a process. */
public final class Stat extends ProcFile {
    public static final Parcelable.Creator<Stat> CREATOR = new ParcelCreator3(10);

    public Stat(Parcel in) {
        super(in);
    }
}
