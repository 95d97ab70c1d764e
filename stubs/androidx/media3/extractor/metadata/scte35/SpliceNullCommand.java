// Stand-in for media3 extractor's SpliceNullCommand (androidx.media3, not served): an SCTE-35 command with no fields.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator3;

public final class SpliceNullCommand implements Metadata.Entry {
    public static final Parcelable.Creator<SpliceNullCommand> CREATOR = new ParcelCreator3(9);
}
