// Stand-in for media3 container's Mp4OrientationData (androidx.media3, not served): the rotation of an MP4 video.
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator2;

public final class Mp4OrientationData implements Metadata.Entry {
    public static final Parcelable.Creator<Mp4OrientationData> CREATOR = new ParcelCreator2(26);

    public Mp4OrientationData(Parcel in) {
    }
}
