/*
 * Checks that a metered-network constraint applies only to tasks that ask for a metered network.
 * Such a task stays constrained unless the network status has both flags set.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkMeteredConstraintTest {
    @Test
    public void meteredTasksWaitUntilConnectedToAMeteredNetwork() {
        NetworkMeteredConstraint constraint = new NetworkMeteredConstraint(new StateTracker() {
        });
        TaskSpec spec = new TaskSpec();
        assertFalse(constraint.hasConstraint(spec));
        spec.constraints.networkType = NetworkRequirement.METERED;
        assertTrue(constraint.hasConstraint(spec));
        // Either flag false keeps the task waiting; only both true releases it.
        assertTrue(constraint.isConstrained(new NetworkStatus(false, true)));
        assertTrue(constraint.isConstrained(new NetworkStatus(true, false)));
        assertFalse(constraint.isConstrained(new NetworkStatus(true, true)));
    }
}
