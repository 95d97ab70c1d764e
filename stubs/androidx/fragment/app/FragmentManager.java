// Stand-in for androidx.fragment.app.FragmentManager (AndroidX fragment, not served).
package androidx.fragment.app;

import android.app.Activity;

import java.util.HashMap;

/** Keeps the fragments shown in one activity, by tag. */
public class FragmentManager {
    public final Activity activity;
    public final HashMap<String, Fragment> fragments = new HashMap<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    /** Whether fragment logging at the level (2 verbose, 3 debug) is on. */
    public static boolean isLoggingEnabled(int level) {
        return android.util.Log.isLoggable("FragmentManager", level);
    }
}
