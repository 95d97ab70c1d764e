// Stand-in for AndroidProcesses' AndroidProcess (com.jaredrummler:android-processes, not served): a running process, as the app's own copy reads it.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class AndroidProcess extends com.liblauncher.clean.model.AndroidProcess {
    public static final Parcelable.Creator<AndroidProcess> CREATOR = new ParcelCreator(2);

    public AndroidProcess(Parcel in) {
        super(in);
    }
}
