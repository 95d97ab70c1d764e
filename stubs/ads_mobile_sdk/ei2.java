// Stand-in for an ads SDK SafeParcelable holding three ints and two strings (fields 1 to 5).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public final class ei2 implements Parcelable {
    public static final Parcelable.Creator<ei2> CREATOR = new SwitchingParcelCreator(21);

    public ei2(int pv, int minAvg, int cells, String cat, String ext) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
