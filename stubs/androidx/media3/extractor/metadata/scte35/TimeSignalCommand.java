// Stand-in for media3 extractor's TimeSignalCommand (androidx.media3, not served): an SCTE-35 time signal.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

public final class TimeSignalCommand implements Metadata.Entry {
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new unnamed.SwitchingParcelCreator(16);
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ptsTime);
        dest.writeLong(playbackPositionUs);
    }
}
