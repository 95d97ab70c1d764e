// Stand-in for media3 extractor's MlltFrame (androidx.media3, not served): an ID3 MPEG location lookup table.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class MlltFrame extends Id3Frame {
    public static final Parcelable.Creator<MlltFrame> CREATOR = new ParcelCreator2(25);

    public MlltFrame(Parcel in) {
    }
}
