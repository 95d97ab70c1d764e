package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** Compose runtime's SnapshotStateKt. */
public final class ComposeUnitHelper {
    public static ParcelableSnapshotMutableState createMutableState(Object value, SnapshotPolicies policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    /** An sRGB Color's ARGB int. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
