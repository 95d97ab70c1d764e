// Stand-in for media3 extractor's PrivFrame (androidx.media3, not served): an ID3 private frame.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

public final class PrivFrame extends Id3Frame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new ParcelCreator3(4);

    public PrivFrame(Parcel in) {
    }
}
