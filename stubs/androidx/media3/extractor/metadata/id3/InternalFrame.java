// Stand-in for media3 extractor's InternalFrame (androidx.media3, not served): an ID3 internal (iTunes) frame.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

public final class InternalFrame extends Id3Frame {
    public static final Parcelable.Creator<InternalFrame> CREATOR = new unnamed.ParcelCreator2(22);
    public final String domain;
    public final String description;
    public final String text;

    public InternalFrame(Parcel in) {
        super("----");
        domain = in.readString();
        description = in.readString();
        text = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(domain);
        dest.writeString(description);
        dest.writeString(text);
    }
}
