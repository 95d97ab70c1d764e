// Stand-in for AndroidProcesses' Statm (com.jaredrummler:android-processes, not served): a process's /proc/[pid]/statm, as the app's own copy reads it.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public final class Statm extends ProcFile {
    public static final Parcelable.Creator<Statm> CREATOR = new SwitchingParcelCreator(13);

    public Statm(Parcel in) {
        super(in);
    }
}
