// Stand-in for AndroidProcesses' ControlGroup (com.jaredrummler:android-processes, not served): one control group line, as the app's own copy reads it.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class ControlGroup extends com.liblauncher.clean.model.ControlGroup {
    public static final Parcelable.Creator<ControlGroup> CREATOR = new ParcelCreator2(7);

    public ControlGroup(Parcel in) {
        super(in);
    }
}
