package unnamed;

import java.util.ArrayList;

/**
 * RecyclerView's DefaultItemAnimator, change part: batches of pending ItemChanges wait in
 * changesList; holders being animated are kept in changeAnimations.
 */
public final class ChangeAnimator {
    public final ArrayList changesList = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();
    public long changeDuration = 250L;

    /** Called when a holder's change animation has ended. */
    public void dispatchChangeFinished(Object holder) {
        this.changeAnimations.remove(holder);
    }
}
