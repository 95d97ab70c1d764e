// Stand-in for media3 common's DrmInitData (androidx.media3, not served): the DRM scheme data of a stream.
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class DrmInitData implements Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new ParcelCreator2(9);

    public DrmInitData(Parcel in) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
