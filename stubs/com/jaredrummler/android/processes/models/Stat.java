// Stand-in for AndroidProcesses' Stat (com.jaredrummler:android-processes, not served): a process's /proc/[pid]/stat, as the app's own copy reads it.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public final class Stat extends ProcFile {
    public static final Parcelable.Creator<Stat> CREATOR = new SwitchingParcelCreator(12);

    public Stat(Parcel in) {
        super(in);
    }
}
