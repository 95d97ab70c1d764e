// Stand-in for media3 extractor's PrivateCommand (androidx.media3, not served): an SCTE-35 private command.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.SwitchingParcelCreator;

public final class PrivateCommand implements Metadata.Entry {
    public static final Parcelable.Creator<PrivateCommand> CREATOR = new SwitchingParcelCreator(6);

    public PrivateCommand(Parcel in) {
    }
}
