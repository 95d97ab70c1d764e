package com.tortadex;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/** A live effect shown over the home screen: its icon, title and name. */
public class LiveEffectItem implements Parcelable {
    public static final Parcelable.Creator<LiveEffectItem> CREATOR = new ParcelCreator2(23);
    public final int iconRes;
    public final int titleRes;
    public final String name;

    public LiveEffectItem(Parcel in) {
        iconRes = in.readInt();
        titleRes = in.readInt();
        name = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconRes);
        dest.writeInt(titleRes);
        dest.writeString(name);
    }

    public String getName() {
        return name;
    }

    public LiveEffectItem(int iconRes, int titleRes, String name) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.name = name;
    }

    /** The media files the effect plays (a background video); null when it has none. */
    public String[] paths;

    public void setPaths(String[] paths) {
        this.paths = paths;
    }

    /** An effect's settings are its own fields; the subclasses hold the adjustable ones. */
    public Object getSettings() {
        return this;
    }
}
