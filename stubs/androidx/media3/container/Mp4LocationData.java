// Stand-in for media3 container's Mp4LocationData (androidx.media3, not served): where an MP4 was recorded.
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

public final class Mp4LocationData implements Metadata.Entry {
    public static final Parcelable.Creator<Mp4LocationData> CREATOR = new unnamed.ParcelCreator(24);
    public final float latitude;
    public final float longitude;

    public Mp4LocationData(Parcel in) {
        latitude = in.readFloat();
        longitude = in.readFloat();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
    }
}
