// Stand-in for media3 extractor's UrlLinkFrame (androidx.media3, not served): an ID3 URL link frame.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlLinkFrame extends Id3Frame {
    public static final Parcelable.Creator<UrlLinkFrame> CREATOR = new unnamed.ParcelCreator3(14);
    public final String description;
    public final String url;

    public UrlLinkFrame(Parcel in) {
        super(in.readString());
        description = in.readString();
        url = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(url);
    }
}
