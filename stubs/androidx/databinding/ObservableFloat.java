// Stand-in for AndroidX data binding's ObservableFloat (androidx.databinding, not served): a parcelable float field.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public class ObservableFloat implements Parcelable {
    public static final Parcelable.Creator<ObservableFloat> CREATOR = new ParcelCreator(28);
    public float k;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(k);
    }
}
