/*
 * Callback interface for the start, end, cancel, pause and resume events of an androidx
 * Transition; start and end also have overloads that take a reversed flag.
 */
package unnamed;

import androidx.transition.Transition;

public interface TransitionEventListener {
    void onTransitionCancel(Transition transition);

    void onTransitionEnd(Transition transition);

    void onTransitionEnd(Transition transition, boolean reversed);

    void onTransitionPause(Transition transition);

    void onTransitionResume(Transition transition);

    void onTransitionStart(Transition transition);

    void onTransitionStart(Transition transition, boolean reversed);
}
