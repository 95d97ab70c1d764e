// Stand-in for AndroidX data binding's ObservableLong (androidx.databinding, not served): a parcelable long field.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public class ObservableLong implements Parcelable {
    public static final Parcelable.Creator<ObservableLong> CREATOR = new ParcelCreator(29);
    public long k;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(k);
    }
}
