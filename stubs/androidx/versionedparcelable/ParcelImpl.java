// Stand-in for AndroidX versionedparcelable's ParcelImpl (androidx.versionedparcelable, not served): carries a wrapped object through a Parcel.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new unnamed.SwitchingParcelCreator(1);
    /** The wrapped object; in this stand-in it parcels itself. */
    private final Parcelable versionedParcel;

    public ParcelImpl(Parcel in) {
        versionedParcel = in.readParcelable(getClass().getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(versionedParcel, flags);
    }
}
