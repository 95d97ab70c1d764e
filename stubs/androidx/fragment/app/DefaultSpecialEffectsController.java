// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController (androidx.fragment, not served; R8 member names kept):
// once an operation's effects are done, its final state is applied to the fragment's view in the container.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.PathUtils;

public class DefaultSpecialEffectsController {
    public final ViewGroup container;

    public DefaultSpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    /** Applies the operation's final state (1 removed, 2 visible, 3 gone, 4 invisible) to its fragment's view. */
    public final void a(SpecialEffectsController.Operation operation) {
        View view = operation.fragment.getView();
        if (view == null) {
            return;
        }
        PathUtils.applyToView(operation.finalState, view, container);
    }

    /** Operations waiting to run (b), run in order by e(). */
    public final ArrayList<Runnable> b = new ArrayList<>();

    public final void e() {
        ArrayList<Runnable> pending = new ArrayList<>(b);
        b.clear();
        for (Runnable operation : pending) {
            operation.run();
        }
    }

    /** The transition run for a group of operations. */
    public static class TransitionEffect {
        /** The operations this transition serves (each an unnamed.OperationInfo). */
        public final List transitionInfos = new ArrayList();
    }
}
