package com.tortadex.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/** The download state of a wallpaper: state, percent done, and bytes so far of the total. */
public final class DownControl implements Parcelable {
    public static final Parcelable.Creator<DownControl> CREATOR = new ParcelCreator(13);
    public int state;
    public int progress;
    public int downloaded;
    public int total;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeInt(progress);
        dest.writeInt(downloaded);
        dest.writeInt(total);
    }
}
