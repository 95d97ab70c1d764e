package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Fragment's SpecialEffectsController.Operation: complete once every effect it waits on has completed. */
public final class FragmentOperation {
    public final List effects = new ArrayList();
    public boolean complete;

    public void completeEffect(Object effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            complete = true;
        }
    }
}
