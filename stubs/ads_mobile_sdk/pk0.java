// Stand-in for an ads SDK SafeParcelable holding a string and an int (fields 1 and 2).
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class pk0 implements Parcelable {
    /** Any kind outside 0 to 22 builds this type. */
    public static final Parcelable.Creator<pk0> CREATOR = new unnamed.SwitchingParcelCreator(23);
    public final String format;
    public final int quality;

    public pk0(String format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, format);
        SafeParcelWriter.writeInt(dest, 2, quality);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
