// Stand-in for Compose runtime's ParcelableSnapshotMutableState (androidx.compose, not served): a
// state value; a write its policy finds equivalent to the current value is dropped.
package androidx.compose.runtime;

import unnamed.SnapshotPolicies;

public class ParcelableSnapshotMutableState {
    private final SnapshotPolicies policy;
    private Object value;

    public ParcelableSnapshotMutableState(Object value, SnapshotPolicies policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }
}
