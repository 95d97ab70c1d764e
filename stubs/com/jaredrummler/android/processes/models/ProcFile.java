// Stand-in for AndroidProcesses' ProcFile (com.jaredrummler:android-processes, not served): a file under /proc, as the app's own copy reads it.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public class ProcFile extends com.liblauncher.clean.model.ProcFile {
    public static final Parcelable.Creator<ProcFile> CREATOR = new SwitchingParcelCreator(7);

    public ProcFile(Parcel in) {
        super(in);
    }
}
