// Stand-in for AndroidX FragmentManager under its R8 name a0 (androidx.fragment, not served): its logging switch as L, its pending transactions run by R.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class a0 {
    /** Fragment transactions waiting for the next execute. */
    public final ArrayDeque<Runnable> pendingActions = new ArrayDeque<>();

    /** execPendingActions: runs the waiting transactions in order; whether any ran. */
    public final boolean R() {
        boolean ran = false;
        Runnable action;
        while ((action = pendingActions.poll()) != null) {
            action.run();
            ran = true;
        }
        return ran;
    }

    public static boolean L(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    /** execPendingActions(allowStateLoss): runs the waiting transactions. */
    public final boolean A(boolean allowStateLoss) {
        return R();
    }
}
