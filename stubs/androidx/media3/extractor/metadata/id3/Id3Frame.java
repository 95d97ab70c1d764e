// Stand-in for media3 extractor's Id3Frame (androidx.media3, not served): the base of ID3 frames, named by id.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;

import androidx.media3.common.Metadata;

public abstract class Id3Frame implements Metadata.Entry {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    public int describeContents() {
        return 0;
    }

    /** Subframes follow their count. */
    static Id3Frame[] readSubFrames(Parcel in) {
        Id3Frame[] frames = new Id3Frame[in.readInt()];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
        }
        return frames;
    }

    static void writeSubFrames(Parcel dest, Id3Frame[] frames) {
        dest.writeInt(frames.length);
        for (Id3Frame frame : frames) {
            dest.writeParcelable(frame, 0);
        }
    }
}
