// Stand-in for media3 extractor's GeobFrame (androidx.media3, not served): an ID3 general encapsulated object.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class GeobFrame extends Id3Frame {
    public static final Parcelable.Creator<GeobFrame> CREATOR = new ParcelCreator(16);

    public GeobFrame(Parcel in) {
    }
}
