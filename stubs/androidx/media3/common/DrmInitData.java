// Stand-in for media3 common's DrmInitData (androidx.media3, not served): the DRM scheme data of a stream.
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class DrmInitData implements Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new unnamed.ParcelCreator2(9);
    public final String schemeType;
    public final SchemeData[] schemeDatas;

    /** The init data of one DRM scheme. */
    public static final class SchemeData {
        public final UUID uuid;
        public final String mimeType;
        public final byte[] data;

        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this.uuid = uuid;
            this.mimeType = mimeType;
            this.data = data;
        }
    }

    public DrmInitData(Parcel in) {
        schemeType = in.readString();
        schemeDatas = new SchemeData[in.readInt()];
        for (int i = 0; i < schemeDatas.length; i++) {
            schemeDatas[i] = new SchemeData(new UUID(in.readLong(), in.readLong()), in.readString(), in.createByteArray());
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
        dest.writeInt(schemeDatas.length);
        for (SchemeData scheme : schemeDatas) {
            dest.writeLong(scheme.uuid.getMostSignificantBits());
            dest.writeLong(scheme.uuid.getLeastSignificantBits());
            dest.writeString(scheme.mimeType);
            dest.writeByteArray(scheme.data);
        }
    }
}
