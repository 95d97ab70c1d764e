// Stand-in for media3 extractor's VorbisComment (androidx.media3, not served): a Vorbis comment key and value.
package androidx.media3.extractor.metadata.vorbis;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator3;

public class VorbisComment implements Metadata.Entry {
    public static final Parcelable.Creator<VorbisComment> CREATOR = new ParcelCreator3(15);

    public VorbisComment(Parcel in) {
    }
}
