// Stand-in for media3 extractor's PrivateCommand (androidx.media3, not served): an SCTE-35 private command.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

public final class PrivateCommand implements Metadata.Entry {
    public static final Parcelable.Creator<PrivateCommand> CREATOR = new unnamed.SwitchingParcelCreator(6);
    public final long ptsAdjustment;
    public final long identifier;
    public final byte[] commandBytes;

    public PrivateCommand(Parcel in) {
        ptsAdjustment = in.readLong();
        identifier = in.readLong();
        commandBytes = in.createByteArray();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ptsAdjustment);
        dest.writeLong(identifier);
        dest.writeByteArray(commandBytes);
    }
}
