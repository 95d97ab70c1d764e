/*
 * Decides whether the current network blocks tasks that need a metered network: hasConstraint
 * selects tasks whose networkType is METERED, and isConstrained returns true when a NetworkStatus
 * fails that requirement.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class NetworkMeteredConstraint extends ConstraintControllerBase
{
    public final int constraintType;
    
    static {
        Strings.prefixed("NetworkMeteredCtrlr");
    }
    
    public NetworkMeteredConstraint(final StateTracker tracker) {
        super(Objects.requireNonNull(tracker));
        // Fixed type code returned by getConstraintType; it is the same for every instance.
        this.constraintType = 7;
    }
    
    @Override
    public final boolean hasConstraint(final TaskSpec spec) {
        spec.getClass();
        return spec.constraints.networkType == NetworkRequirement.METERED;
    }
    
    @Override
    public final int getConstraintType() {
        return this.constraintType;
    }
    
    @Override
    public final boolean isConstrained(final Object o) {
        final NetworkStatus status = (NetworkStatus)o;
        status.getClass();
        final boolean connected = status.connected;
        if (Build.VERSION.SDK_INT < 26) {
            // Below API 26 only the connection is checked, not the metered state
            Strings.get().getClass();
            if (!connected) {
                return true;
            }
        }
        else if (!connected || !status.metered) {
            return true;
        }
        return false;
    }
}
