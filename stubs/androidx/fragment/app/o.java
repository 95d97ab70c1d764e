// Stand-in for androidx.fragment.app.Fragment under its R8 name `o`: the platform Fragment.
package androidx.fragment.app;

public class o extends android.app.Fragment {

    /** The context of the activity the fragment is attached to; throws when it is not attached. */
    public final android.content.Context requireContext() {
        android.content.Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
