// Stand-in for media3 extractor's CommentFrame (androidx.media3, not served): an ID3 comment.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends Id3Frame {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new unnamed.ParcelCreator2(5);
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(Parcel in) {
        super("COMM");
        language = in.readString();
        description = in.readString();
        text = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(text);
    }
}
