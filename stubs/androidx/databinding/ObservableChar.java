// Stand-in for AndroidX data binding's ObservableChar (androidx.databinding, not served): a parcelable char field.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public class ObservableChar implements Parcelable {
    public static final Parcelable.Creator<ObservableChar> CREATOR = new ParcelCreator(27);
    public char k;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(k);
    }
}
