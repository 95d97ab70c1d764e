// Stand-in for media3 extractor's SpliceInsertCommand (androidx.media3, not served): an SCTE-35 splice insert (components not carried).
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

public final class SpliceInsertCommand implements Metadata.Entry {
    public static final Parcelable.Creator<SpliceInsertCommand> CREATOR = new unnamed.SwitchingParcelCreator(10);
    public final long spliceEventId;
    public final boolean spliceEventCancelIndicator;
    public final boolean outOfNetworkIndicator;
    public final boolean programSpliceFlag;
    public final boolean spliceImmediateFlag;
    public final long programSplicePts;
    public final long programSplicePlaybackPositionUs;
    public final boolean autoReturn;
    public final long breakDurationUs;
    public final int uniqueProgramId;
    public final int availNum;
    public final int availsExpected;

    public SpliceInsertCommand(Parcel in) {
        spliceEventId = in.readLong();
        spliceEventCancelIndicator = in.readBoolean();
        outOfNetworkIndicator = in.readBoolean();
        programSpliceFlag = in.readBoolean();
        spliceImmediateFlag = in.readBoolean();
        programSplicePts = in.readLong();
        programSplicePlaybackPositionUs = in.readLong();
        autoReturn = in.readBoolean();
        breakDurationUs = in.readLong();
        uniqueProgramId = in.readInt();
        availNum = in.readInt();
        availsExpected = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(spliceEventId);
        dest.writeBoolean(spliceEventCancelIndicator);
        dest.writeBoolean(outOfNetworkIndicator);
        dest.writeBoolean(programSpliceFlag);
        dest.writeBoolean(spliceImmediateFlag);
        dest.writeLong(programSplicePts);
        dest.writeLong(programSplicePlaybackPositionUs);
        dest.writeBoolean(autoReturn);
        dest.writeLong(breakDurationUs);
        dest.writeInt(uniqueProgramId);
        dest.writeInt(availNum);
        dest.writeInt(availsExpected);
    }
}
