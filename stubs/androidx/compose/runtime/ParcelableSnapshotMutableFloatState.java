// Stand-in for Compose runtime's ParcelableSnapshotMutableFloatState (androidx.compose, not served):
// an unboxed float state value.
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

public class ParcelableSnapshotMutableFloatState implements Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshotMutableFloatState> CREATOR = new SwitchingParcelCreator(2);
    /**
     * This is a plain field, while Compose keeps the value in snapshot records, so here writes
     * ignore snapshots.
     */
    private float value;

    public ParcelableSnapshotMutableFloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
    }
}
