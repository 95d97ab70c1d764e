package unnamed;

/** Gets a finished job's result code. */
public interface CompletionHandler {
    void notifyResult(int result);
}
