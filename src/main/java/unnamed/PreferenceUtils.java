package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class PreferenceUtils {
    /** Compose's mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState createMutableState(Object value, SnapshotPolicies policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }
}
