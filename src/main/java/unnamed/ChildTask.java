package unnamed;

/** A cancellable child continuation. */
public interface ChildTask {
    /** Cancels this child because parent was cancelled. */
    void cancelWithParent(Job parent);
}
