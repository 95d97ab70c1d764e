// Stand-in for media3 container's MdtaMetadataEntry (androidx.media3, not served): an MP4 mdta key and value.
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

public final class MdtaMetadataEntry implements Metadata.Entry {
    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new unnamed.ParcelCreator(22);
    public final String key;
    public final byte[] value;
    public final int localeIndicator;
    public final int typeIndicator;

    public MdtaMetadataEntry(Parcel in) {
        key = in.readString();
        value = in.createByteArray();
        localeIndicator = in.readInt();
        typeIndicator = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeByteArray(value);
        dest.writeInt(localeIndicator);
        dest.writeInt(typeIndicator);
    }
}
