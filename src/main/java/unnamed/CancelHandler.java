package unnamed;

/** Told the cause when a continuation is cancelled. */
public interface CancelHandler {
    void onCancellation(Throwable cause);
}
