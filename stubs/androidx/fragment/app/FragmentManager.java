// Stand-in for androidx.fragment.app.FragmentManager (AndroidX fragment, not served).
package androidx.fragment.app;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;

/** Keeps the fragments shown in one activity, by tag. */
public class FragmentManager {
    public static boolean DEBUG;
    public final Activity activity;
    public final HashMap<String, Fragment> fragments = new HashMap<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Whether to log at level (2 verbose, 3 debug): always in debug mode, else as the "FragmentManager" tag allows. */
    public static boolean isLoggingEnabled(int level) {
        return DEBUG || Log.isLoggable("FragmentManager", level);
    }

    /** The fragment whose children this manager holds; null for an activity's. */
    public Fragment host;

    /** Fragment transactions waiting for the next execute. */
    public final ArrayDeque<Runnable> pendingActions = new ArrayDeque<>();

    /** Runs the waiting transactions in order; whether any ran. */
    public final boolean R() {
        boolean ran = false;
        Runnable action;
        while ((action = pendingActions.poll()) != null) {
            action.run();
            ran = true;
        }
        return ran;
    }

    /** Runs the waiting transactions. */
    public final boolean execPendingActions(boolean allowStateLoss) {
        return R();
    }
}
