// Stand-in for Compose runtime's ParcelableSnapshotMutableFloatState (androidx.compose, not served):
// an unboxed float state value.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableFloatState {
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
}
