package unnamed;

import androidx.transition.Transition;

/** Tells a transition listener of one event. */
public interface TransitionNotifier {
    void notifyTransition(TransitionEventListener listener, Transition transition, boolean reversed);
}
