// Stand-in for AndroidX data binding's ObservableShort (androidx.databinding, not served): a parcelable short field.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public class ObservableShort implements Parcelable {
    public static final Parcelable.Creator<ObservableShort> CREATOR = new SwitchingParcelCreator(0);

    public ObservableShort(short value) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
