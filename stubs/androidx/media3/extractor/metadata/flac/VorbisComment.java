// Stand-in for media3 extractor's flac VorbisComment (androidx.media3, not served): the older name of the Vorbis comment.
package androidx.media3.extractor.metadata.flac;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public final class VorbisComment extends androidx.media3.extractor.metadata.vorbis.VorbisComment {
    public static final Parcelable.Creator<VorbisComment> CREATOR = new SwitchingParcelCreator(17);

    public VorbisComment(Parcel in) {
        super(in);
    }
}
