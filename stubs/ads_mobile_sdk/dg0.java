// Stand-in for an ads SDK SafeParcelable holding one string (field 1).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class dg0 implements Parcelable {
    public static final Parcelable.Creator<dg0> CREATOR = new unnamed.SwitchingParcelCreator(20);
    public final String code;

    public dg0(String code) {
        this.code = code;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, code);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
