// Stand-in for AndroidX data binding's ObservableParcelable (androidx.databinding, not served): a parcelable Parcelable field.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public class ObservableParcelable implements Parcelable {
    public static final Parcelable.Creator<ObservableParcelable> CREATOR = new ParcelCreator2(0);

    public ObservableParcelable(Parcelable value) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
