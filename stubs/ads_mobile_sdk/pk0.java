// Stand-in for an ads SDK SafeParcelable holding a string and an int (fields 1 and 2).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public final class pk0 implements Parcelable {
    /** Any kind outside 0 to 22 builds this type. */
    public static final Parcelable.Creator<pk0> CREATOR = new SwitchingParcelCreator(23);

    public pk0(String format, int quality) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
