// Stand-in for media3 extractor's BinaryFrame (androidx.media3, not served): an ID3 frame kept as raw bytes.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class BinaryFrame extends Id3Frame {
    public static final Parcelable.Creator<BinaryFrame> CREATOR = new ParcelCreator(6);

    public BinaryFrame(Parcel in) {
    }
}
