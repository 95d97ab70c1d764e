// Stand-in for media3 common's StreamKey (androidx.media3, not served): a stream by period, group and index.
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreamKey implements Parcelable {
    public static final Parcelable.Creator<StreamKey> CREATOR = new unnamed.ParcelCreator3(13);
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(Parcel in) {
        periodIndex = in.readInt();
        groupIndex = in.readInt();
        streamIndex = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(periodIndex);
        dest.writeInt(groupIndex);
        dest.writeInt(streamIndex);
    }
}
