// Stand-in for AndroidX FragmentManager (androidx.fragment, not served): its debug-logging switch.
package androidx.fragment.app;

import android.util.Log;

public class FragmentManager {
    public static boolean DEBUG;

    /** Whether to log at level: always in debug mode, else as the "FragmentManager" tag allows. */
    public static boolean isLoggingEnabled(int level) {
        return DEBUG || Log.isLoggable("FragmentManager", level);
    }
}
