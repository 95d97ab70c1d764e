// Stand-in for AndroidProcesses' AndroidAppProcess (com.jaredrummler:android-processes, not served): an app's process, as the app's own copy reads it.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class AndroidAppProcess extends com.liblauncher.clean.model.AndroidAppProcess {
    public static final Parcelable.Creator<AndroidAppProcess> CREATOR = new ParcelCreator(1);

    public AndroidAppProcess(Parcel in) {
        super(in);
    }
}
