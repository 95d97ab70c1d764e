package unnamed;

import java.util.Objects;

/** Compose runtime's SnapshotMutationPolicy; DEFAULT is structural equality. */
public final class SnapshotPolicies {
    public static final SnapshotPolicies DEFAULT = new SnapshotPolicies();

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The same policy under the name Compose's mutableStateOf defaults to. */
    public static final SnapshotPolicies DEFAULT_POLICY = DEFAULT;
}
