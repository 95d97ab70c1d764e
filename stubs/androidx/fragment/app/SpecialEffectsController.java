// Stand-in for AndroidX Fragment's SpecialEffectsController (androidx.fragment, not served): its Operation,
// a fragment's move to a final state, complete once every effect run for it has completed.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class SpecialEffectsController {
    public static class Operation {
        /** The final state (1 removed, 2 visible, 3 gone, 4 invisible) and the fragment moved. */
        public final int finalState;
        public final Fragment fragment;
        public final ArrayList<DefaultSpecialEffectsController.TransitionEffect> effects = new ArrayList<>();
        public final ArrayList<Runnable> completionListeners = new ArrayList<>();
        public boolean isComplete;

        public Operation(int finalState, Fragment fragment) {
            this.finalState = finalState;
            this.fragment = fragment;
        }

        /** One effect has completed; with none left the operation completes and its listeners run. */
        public final void completeEffect(DefaultSpecialEffectsController.TransitionEffect effect) {
            effects.remove(effect);
            if (effects.isEmpty() && !isComplete) {
                isComplete = true;
                for (Runnable listener : completionListeners) {
                    listener.run();
                }
            }
        }
    }
}
