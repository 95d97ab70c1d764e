// Stand-in for media3 exoplayer's Requirements (androidx.media3, not served): the conditions a download needs, as flags.
package androidx.media3.exoplayer.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

public final class Requirements implements Parcelable {
    public static final Parcelable.Creator<Requirements> CREATOR = new ParcelCreator3(7);

    public Requirements(int requirements) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
