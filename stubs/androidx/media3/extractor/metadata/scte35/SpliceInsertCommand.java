// Stand-in for media3 extractor's SpliceInsertCommand (androidx.media3, not served): an SCTE-35 splice insert (components not carried).
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.SwitchingParcelCreator;

public final class SpliceInsertCommand implements Metadata.Entry {
    public static final Parcelable.Creator<SpliceInsertCommand> CREATOR = new SwitchingParcelCreator(10);

    public SpliceInsertCommand(Parcel in) {
    }
}
