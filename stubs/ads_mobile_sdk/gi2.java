// Stand-in for an ads SDK SafeParcelable holding a byte array and two ints (fields 1 to 3).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class gi2 implements Parcelable {
    public static final Parcelable.Creator<gi2> CREATOR = new unnamed.SwitchingParcelCreator(22);
    public final byte[] pools;
    public final int cellWidth;
    public final int numPools;

    public gi2(byte[] pools, int cellWidth, int numPools) {
        this.pools = pools;
        this.cellWidth = cellWidth;
        this.numPools = numPools;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, cellWidth);
        SafeParcelWriter.writeByteArray(dest, 2, pools);
        SafeParcelWriter.writeInt(dest, 3, numPools);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
