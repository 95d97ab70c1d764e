// Stand-in for AndroidX FragmentManager under its R8 name a0 (androidx.fragment, not served): its logging switch as L.
package androidx.fragment.app;

public class a0 {
    public static boolean L(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
