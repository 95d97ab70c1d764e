package unnamed;

/** Applies changes to a node tree; up moves the current node to its parent. */
public interface OperationApplier {
    void up();
}
