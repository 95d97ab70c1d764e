// Stand-in for media3 common's StreamKey (androidx.media3, not served): a stream by period, group and index.
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

public final class StreamKey implements Parcelable {
    public static final Parcelable.Creator<StreamKey> CREATOR = new ParcelCreator3(13);

    public StreamKey(Parcel in) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
