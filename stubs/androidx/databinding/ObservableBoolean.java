// Stand-in for AndroidX data binding's ObservableBoolean (androidx.databinding, not served): a parcelable boolean field.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public class ObservableBoolean implements Parcelable {
    public static final Parcelable.Creator<ObservableBoolean> CREATOR = new ParcelCreator(26);
    public boolean k;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(k ? 1 : 0);
    }
}
