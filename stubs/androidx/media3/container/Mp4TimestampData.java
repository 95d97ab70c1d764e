// Stand-in for media3 container's Mp4TimestampData (androidx.media3, not served): MP4 creation and modification times.
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator;

public final class Mp4TimestampData implements Metadata.Entry {
    public static final Parcelable.Creator<Mp4TimestampData> CREATOR = new ParcelCreator(25);

    public Mp4TimestampData(Parcel in) {
    }
}
