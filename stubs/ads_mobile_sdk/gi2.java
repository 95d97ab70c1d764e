// Stand-in for an ads SDK SafeParcelable holding a byte array and two ints (fields 1 to 3).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public final class gi2 implements Parcelable {
    public static final Parcelable.Creator<gi2> CREATOR = new SwitchingParcelCreator(22);

    public gi2(byte[] pools, int cellWidth, int numPools) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
