// Stand-in for media3 extractor's IcyInfo (androidx.media3, not served): ICY in-stream metadata.
package androidx.media3.extractor.metadata.icy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

public final class IcyInfo implements Metadata.Entry {
    public static final Parcelable.Creator<IcyInfo> CREATOR = new unnamed.ParcelCreator2(19);
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyInfo(Parcel in) {
        rawMetadata = in.createByteArray();
        title = in.readString();
        url = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(rawMetadata);
        dest.writeString(title);
        dest.writeString(url);
    }
}
