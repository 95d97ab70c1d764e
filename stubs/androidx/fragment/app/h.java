// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController.TransitionEffect under its R8 name h: the transition run for a group of operations (c).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class h {
    /** The operations this transition serves (each an unnamed.OperationInfo). */
    public final List c = new ArrayList();
}
