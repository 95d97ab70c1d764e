// Stand-in for media3 extractor's ChapterTocFrame (androidx.media3, not served): an ID3 table of contents.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChapterTocFrame extends Id3Frame {
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new unnamed.ParcelCreator2(4);
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] children;
    private final Id3Frame[] subFrames;

    public ChapterTocFrame(Parcel in) {
        super("CTOC");
        elementId = in.readString();
        isRoot = in.readByte() != 0;
        isOrdered = in.readByte() != 0;
        children = in.createStringArray();
        subFrames = readSubFrames(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elementId);
        dest.writeByte((byte) (isRoot ? 1 : 0));
        dest.writeByte((byte) (isOrdered ? 1 : 0));
        dest.writeStringArray(children);
        writeSubFrames(dest, subFrames);
    }
}
