// Stand-in for AndroidProcesses' Status (com.jaredrummler:android-processes, not served): a process's /proc/[pid]/status, as the app's own copy reads it.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public final class Status extends ProcFile {
    public static final Parcelable.Creator<Status> CREATOR = new SwitchingParcelCreator(14);

    public Status(Parcel in) {
        super(in);
    }
}
