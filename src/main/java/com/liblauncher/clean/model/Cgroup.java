/*
 * Parcels a process's cgroup file as its path and content, followed by a list of control groups.
 * The list is read back after the superclass fields, in the same order writeToParcel uses.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelCreator;

/** /proc/[pid]/cgroup of a process and its control groups. */
public class Cgroup extends ProcFile {
    public static final Parcelable.Creator<Cgroup> CREATOR = new ParcelCreator(8);
    public final ArrayList<ControlGroup> groups;

    public Cgroup(Parcel in) {
        super(in);
        // Each entry is rebuilt with ControlGroup.CREATOR, so the list written below must hold
        // ControlGroup items.
        groups = in.createTypedArrayList(ControlGroup.CREATOR);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(groups);
    }
}
