// Stand-in for media3 extractor's CommentFrame (androidx.media3, not served): an ID3 comment.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class CommentFrame extends Id3Frame {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new ParcelCreator2(5);

    public CommentFrame(Parcel in) {
    }
}
