package unnamed;

/** The batch-edit part of an InputConnection. */
public interface BatchEditConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
