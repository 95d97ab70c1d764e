// Stand-in for media3 extractor's TimeSignalCommand (androidx.media3, not served): an SCTE-35 time signal.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.SwitchingParcelCreator;

public final class TimeSignalCommand implements Metadata.Entry {
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new SwitchingParcelCreator(16);

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
    }
}
