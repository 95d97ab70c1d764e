// Stand-in for media3 extractor's MlltFrame (androidx.media3, not served): an ID3 MPEG location lookup table.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

public final class MlltFrame extends Id3Frame {
    public static final Parcelable.Creator<MlltFrame> CREATOR = new unnamed.ParcelCreator2(25);
    public final int mpegFramesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MlltFrame(Parcel in) {
        super("MLLT");
        mpegFramesBetweenReference = in.readInt();
        bytesBetweenReference = in.readInt();
        millisecondsBetweenReference = in.readInt();
        bytesDeviations = in.createIntArray();
        millisecondsDeviations = in.createIntArray();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mpegFramesBetweenReference);
        dest.writeInt(bytesBetweenReference);
        dest.writeInt(millisecondsBetweenReference);
        dest.writeIntArray(bytesDeviations);
        dest.writeIntArray(millisecondsDeviations);
    }
}
