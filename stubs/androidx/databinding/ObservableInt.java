// Stand-in for AndroidX data binding's ObservableInt (androidx.databinding, not served): a parcelable int field.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

public class ObservableInt implements Parcelable {
    public static final Parcelable.Creator<ObservableInt> CREATOR = new ParcelCreator3(1);
    public int k;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(k);
    }
}
