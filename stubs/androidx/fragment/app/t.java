// Stand-in for AndroidX Fragment's FragmentHostCallback under its R8 name t (androidx.fragment, not served): the host's fragment manager as d.
package androidx.fragment.app;

public class t {
    public final FragmentManager d;

    public t(FragmentManager d) {
        this.d = d;
    }
}
