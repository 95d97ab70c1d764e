// Stand-in for AndroidX data binding's ObservableDouble (androidx.databinding, not served): a parcelable double field.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

public class ObservableDouble implements Parcelable {
    public static final Parcelable.Creator<ObservableDouble> CREATOR = new ParcelCreator3(0);
    public double k;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(k);
    }
}
