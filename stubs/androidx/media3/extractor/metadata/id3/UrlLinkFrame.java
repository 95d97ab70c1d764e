// Stand-in for media3 extractor's UrlLinkFrame (androidx.media3, not served): an ID3 URL link frame.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

public final class UrlLinkFrame extends Id3Frame {
    public static final Parcelable.Creator<UrlLinkFrame> CREATOR = new ParcelCreator3(14);

    public UrlLinkFrame(Parcel in) {
    }
}
