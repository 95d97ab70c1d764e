/*
 * Parcels one cgroup entry as an int id followed by the subsystems and group strings. Cgroup reads
 * and writes lists of these entries.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/** One line of /proc/[pid]/cgroup: hierarchy id, subsystems and group path. */
public class ControlGroup implements Parcelable {
    public static final Parcelable.Creator<ControlGroup> CREATOR = new ParcelCreator(10);
    public final int id;
    public final String subsystems;
    public final String group;

    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering either side would
     * misread every later value in the parcel.
     */
    public ControlGroup(Parcel in) {
        id = in.readInt();
        subsystems = in.readString();
        group = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(subsystems);
        dest.writeString(group);
    }
}
