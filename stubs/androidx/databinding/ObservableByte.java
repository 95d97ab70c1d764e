// Stand-in for AndroidX data binding's ObservableByte (androidx.databinding, not served): a parcelable byte field.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public class ObservableByte implements Parcelable {
    public static final Parcelable.Creator<ObservableByte> CREATOR = new ParcelCreator2(29);

    public ObservableByte(byte value) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
