// Stand-in for an ads SDK SafeParcelable holding an int and a byte array (fields 1 and 2).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableBytes implements Parcelable {
    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new unnamed.ParcelCreator3(19);
    public final int id;
    public final byte[] bytes;

    public ParcelableBytes(int id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, id);
        SafeParcelWriter.writeByteArray(dest, 2, bytes);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
