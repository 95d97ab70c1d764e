// Stand-in for an ads SDK SafeParcelable holding an int and two strings (fields 1 to 3).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

public final class ParcelableStringPair implements Parcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelCreator3(18);

    public ParcelableStringPair(int id, String first, String second) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
