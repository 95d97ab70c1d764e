// Stand-in for Compose runtime's ParcelableSnapshotMutableIntState (androidx.compose.runtime, not served): an unboxed int state value.
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator3;

public class ParcelableSnapshotMutableIntState implements Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshotMutableIntState> CREATOR = new ParcelCreator3(3);
    /**
     * This is a plain field, without the snapshot records or change notices Compose keeps.
     */
    private int value;

    public ParcelableSnapshotMutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
