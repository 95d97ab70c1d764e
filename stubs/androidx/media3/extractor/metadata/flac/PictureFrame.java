// Stand-in for media3 extractor's flac PictureFrame (androidx.media3, not served): a picture block of a FLAC stream.
package androidx.media3.extractor.metadata.flac;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.SwitchingParcelCreator;

public final class PictureFrame implements Metadata.Entry {
    public static final Parcelable.Creator<PictureFrame> CREATOR = new SwitchingParcelCreator(4);

    public PictureFrame(Parcel in) {
    }
}
