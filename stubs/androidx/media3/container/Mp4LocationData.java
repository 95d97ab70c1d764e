// Stand-in for media3 container's Mp4LocationData (androidx.media3, not served): where an MP4 was recorded.
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator;

public final class Mp4LocationData implements Metadata.Entry {
    public static final Parcelable.Creator<Mp4LocationData> CREATOR = new ParcelCreator(24);

    public Mp4LocationData(Parcel in) {
    }
}
