package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

/** Compose runtime's PrimitiveSnapshotStateKt. */
public final class SnapshotStates {
    /**
     * Wraps the float in Compose's parcelable float state, so the value can be written to a
     * Parcel.
     */
    public static ParcelableSnapshotMutableFloatState mutableFloatState(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }
}
