// Stand-in for androidx.fragment.app.Fragment under its R8 name `o`: the platform Fragment.
package androidx.fragment.app;

import android.content.Context;

public class o extends android.app.Fragment {

    // Runs once the postponed enter transition may start.
    public Runnable startTransitionListener;

    /** The context the fragment is attached to; it must be attached. */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** Tells the start-transition listener, once, that the transition may start. */
    public void callStartTransitionListener(boolean calledFromOnViewCreated) {
        Runnable listener = startTransitionListener;
        startTransitionListener = null;
        if (listener != null) {
            listener.run();
        }
    }
}
