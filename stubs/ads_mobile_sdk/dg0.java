// Stand-in for an ads SDK SafeParcelable holding one string (field 1).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public final class dg0 implements Parcelable {
    public static final Parcelable.Creator<dg0> CREATOR = new SwitchingParcelCreator(20);

    public dg0(String code) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
