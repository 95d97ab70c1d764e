package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

/** /proc/[pid]/statm of a process. */
public final class Statm extends ProcFile {
    public static final Parcelable.Creator<Statm> CREATOR = new unnamed.ParcelCreator3(11);

    public Statm(Parcel in) {
        super(in);
    }
}
