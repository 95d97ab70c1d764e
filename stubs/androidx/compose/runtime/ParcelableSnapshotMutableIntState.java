// Stand-in for Compose runtime's ParcelableSnapshotMutableIntState (androidx.compose, not served):
// an unboxed int state value.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableIntState {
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
}
