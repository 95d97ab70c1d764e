// Stand-in for an ads SDK SafeParcelable holding an int and two strings (fields 1 to 3).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStringPair implements Parcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new unnamed.ParcelCreator3(18);
    public final int id;
    public final String first;
    public final String second;

    public ParcelableStringPair(int id, String first, String second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, id);
        SafeParcelWriter.writeString(dest, 2, first);
        SafeParcelWriter.writeString(dest, 3, second);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
