package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** Compose runtime's SnapshotStateKt, and the clock of the weather clock's refresh. */
public final class ComposeUnitHelper {
    public static ParcelableSnapshotMutableState createMutableState(Object value, SnapshotPolicies policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    /** Wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** An sRGB Color's ARGB int. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
