// Stand-in for media3 extractor's ChapterTocFrame (androidx.media3, not served): an ID3 table of contents.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class ChapterTocFrame extends Id3Frame {
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new ParcelCreator2(4);

    public ChapterTocFrame(Parcel in) {
    }
}
