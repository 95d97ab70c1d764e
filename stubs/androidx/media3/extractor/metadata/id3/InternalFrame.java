// Stand-in for media3 extractor's InternalFrame (androidx.media3, not served): an ID3 internal (iTunes) frame.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class InternalFrame extends Id3Frame {
    public static final Parcelable.Creator<InternalFrame> CREATOR = new ParcelCreator2(22);

    public InternalFrame(Parcel in) {
    }
}
