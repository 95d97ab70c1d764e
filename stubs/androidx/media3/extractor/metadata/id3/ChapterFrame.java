// Stand-in for media3 extractor's ChapterFrame (androidx.media3, not served): an ID3 chapter and its subframes.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChapterFrame extends Id3Frame {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new unnamed.ParcelCreator(9);
    public final String chapterId;
    public final int startTimeMs;
    public final int endTimeMs;
    public final long startOffset;
    public final long endOffset;
    private final Id3Frame[] subFrames;

    public ChapterFrame(Parcel in) {
        super("CHAP");
        chapterId = in.readString();
        startTimeMs = in.readInt();
        endTimeMs = in.readInt();
        startOffset = in.readLong();
        endOffset = in.readLong();
        subFrames = readSubFrames(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterId);
        dest.writeInt(startTimeMs);
        dest.writeInt(endTimeMs);
        dest.writeLong(startOffset);
        dest.writeLong(endOffset);
        writeSubFrames(dest, subFrames);
    }
}
