// Stand-in for Compose runtime's ParcelableSnapshotMutableLongState (androidx.compose.runtime, not served): an unboxed long state value.
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public class ParcelableSnapshotMutableLongState implements Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshotMutableLongState> CREATOR = new SwitchingParcelCreator(3);

    public ParcelableSnapshotMutableLongState(long value) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
