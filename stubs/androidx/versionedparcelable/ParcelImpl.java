// Stand-in for AndroidX versionedparcelable's ParcelImpl (androidx.versionedparcelable, not served): the Parcelable wrapper of a versioned object.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new SwitchingParcelCreator(1);

    public ParcelImpl(Parcel in) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
