// Stand-in for an ads SDK SafeParcelable holding three ints and two strings (fields 1 to 5).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ei2 implements Parcelable {
    public static final Parcelable.Creator<ei2> CREATOR = new unnamed.SwitchingParcelCreator(21);
    public final int pv;
    public final int minAvg;
    public final int cells;
    public final String cat;
    public final String ext;

    public ei2(int pv, int minAvg, int cells, String cat, String ext) {
        this.pv = pv;
        this.minAvg = minAvg;
        this.cells = cells;
        this.cat = cat;
        this.ext = ext;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, pv);
        SafeParcelWriter.writeInt(dest, 2, minAvg);
        SafeParcelWriter.writeString(dest, 3, cat);
        SafeParcelWriter.writeString(dest, 4, ext);
        SafeParcelWriter.writeInt(dest, 5, cells);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
