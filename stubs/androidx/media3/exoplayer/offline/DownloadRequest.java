// Stand-in for media3 exoplayer's DownloadRequest (androidx.media3, not served): what to download and how.
package androidx.media3.exoplayer.offline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.StreamKey;

import java.util.List;

public final class DownloadRequest implements Parcelable {
    public static final Parcelable.Creator<DownloadRequest> CREATOR = new unnamed.ParcelCreator(14);
    public final String id;
    public final Uri uri;
    public final String mimeType;
    public final List<StreamKey> streamKeys;
    public final byte[] keySetId;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadRequest(Parcel in) {
        id = in.readString();
        uri = Uri.parse(in.readString());
        mimeType = in.readString();
        streamKeys = in.createTypedArrayList(StreamKey.CREATOR);
        keySetId = in.createByteArray();
        customCacheKey = in.readString();
        data = in.createByteArray();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uri.toString());
        dest.writeString(mimeType);
        dest.writeTypedList(streamKeys);
        dest.writeByteArray(keySetId);
        dest.writeString(customCacheKey);
        dest.writeByteArray(data);
    }
}
