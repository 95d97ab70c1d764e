// Stand-in for media3 extractor's ChapterFrame (androidx.media3, not served): an ID3 chapter and its subframes.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class ChapterFrame extends Id3Frame {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ParcelCreator(9);

    public ChapterFrame(Parcel in) {
    }
}
