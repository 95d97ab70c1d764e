// Stand-in for media3 extractor's SpliceScheduleCommand (androidx.media3, not served): SCTE-35 splice events at UTC times (components not carried).
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.SwitchingParcelCreator;

public final class SpliceScheduleCommand implements Metadata.Entry {
    public static final Parcelable.Creator<SpliceScheduleCommand> CREATOR = new SwitchingParcelCreator(11);

    public SpliceScheduleCommand(Parcel in) {
    }
}
