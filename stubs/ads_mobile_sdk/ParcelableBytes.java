// Stand-in for an ads SDK SafeParcelable holding an int and a byte array (fields 1 and 2).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

public final class ParcelableBytes implements Parcelable {
    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new ParcelCreator3(19);

    public ParcelableBytes(int id, byte[] bytes) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
