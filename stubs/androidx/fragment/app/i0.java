// Stand-in for AndroidX SpecialEffectsController.Operation under its R8 name i0 (androidx.fragment, not served):
// a fragment's move to a final state, complete once every effect run for it has completed.
package androidx.fragment.app;

import java.util.ArrayList;

public class i0 {
    /** The final state (1 removed, 2 visible, 3 gone, 4 invisible) and the fragment moved. */
    public final int a;
    public final Fragment c;
    public final ArrayList<DefaultSpecialEffectsController.TransitionEffect> effects = new ArrayList<>();
    public final ArrayList<Runnable> completionListeners = new ArrayList<>();
    public boolean isComplete;

    public i0(int finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }

    /** One effect has completed; with none left the operation completes and its listeners run. */
    public final void c(DefaultSpecialEffectsController.TransitionEffect effect) {
        effects.remove(effect);
        if (effects.isEmpty() && !isComplete) {
            isComplete = true;
            for (Runnable listener : completionListeners) {
                listener.run();
            }
        }
    }
}
