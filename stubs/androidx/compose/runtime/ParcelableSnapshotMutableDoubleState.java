// Stand-in for Compose runtime's ParcelableSnapshotMutableDoubleState (androidx.compose.runtime, not served).
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DoubleStateRecord;
import unnamed.ParcelCreator3;

public final class ParcelableSnapshotMutableDoubleState implements Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshotMutableDoubleState> CREATOR = new ParcelCreator3(2);
    /** The newest record; older ones hang off its previous link. */
    public DoubleStateRecord b;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(b.value);
    }
}
