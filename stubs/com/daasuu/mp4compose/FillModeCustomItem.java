// Stand-in for Mp4Composer's FillModeCustomItem (com.daasuu:mp4compose, not served): a custom fill's scale, rotation, shift and video size.
package com.daasuu.mp4compose;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class FillModeCustomItem implements Parcelable {
    public static final Parcelable.Creator<FillModeCustomItem> CREATOR = new ParcelCreator2(10);

    public FillModeCustomItem(Parcel in) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
