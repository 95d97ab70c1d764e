// Stand-in for AndroidX Fragment's FragmentHostCallback (androidx.fragment, not served): the host's fragment manager.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }
}
