// Stand-in for AndroidProcesses' Cgroup (com.jaredrummler:android-processes, not served): a process's /proc/[pid]/cgroup, as the app's own copy reads it.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class Cgroup extends com.liblauncher.clean.model.Cgroup {
    public static final Parcelable.Creator<Cgroup> CREATOR = new ParcelCreator2(3);

    public Cgroup(Parcel in) {
        super(in);
    }
}
