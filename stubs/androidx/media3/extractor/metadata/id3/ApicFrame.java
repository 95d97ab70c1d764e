// Stand-in for media3 extractor's ApicFrame (androidx.media3, not served): an ID3 attached picture.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class ApicFrame extends Id3Frame {
    public static final Parcelable.Creator<ApicFrame> CREATOR = new ParcelCreator(3);

    public ApicFrame(Parcel in) {
    }
}
