/*
 * An immutable set of three run conditions with value equality, so equal sets compare and hash
 * alike.
 */
package unnamed;

/** WorkManager's Constraints: what a job needs before it may run; NONE needs nothing. */
public final class JobConstraints {
    /**
     * The shared all-false instance; any new all-false JobConstraints equals it.
     */
    public static final JobConstraints NONE = new JobConstraints(false, false, false);
    public final boolean requiresNetwork;
    public final boolean requiresCharging;
    public final boolean requiresIdle;

    public JobConstraints(boolean requiresNetwork, boolean requiresCharging, boolean requiresIdle) {
        this.requiresNetwork = requiresNetwork;
        this.requiresCharging = requiresCharging;
        this.requiresIdle = requiresIdle;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check also rejects null, so equals(null) is false.
        if (!(other instanceof JobConstraints)) {
            return false;
        }
        JobConstraints c = (JobConstraints) other;
        return c.requiresNetwork == requiresNetwork && c.requiresCharging == requiresCharging && c.requiresIdle == requiresIdle;
    }

    @Override
    public int hashCode() {
        // Each flag owns one bit, so all eight combinations hash differently: network plus idle
        // gives 4 | 1 = 5.
        return (requiresNetwork ? 4 : 0) | (requiresCharging ? 2 : 0) | (requiresIdle ? 1 : 0);
    }
}
