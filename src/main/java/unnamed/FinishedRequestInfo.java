package unnamed;

/** A finished request: its url, how it ended (0 ok, 1 failed, 2 cancelled) and the error. */
public final class FinishedRequestInfo {
    public final String url;
    public final int finishedReason;
    public final Exception exception;

    public FinishedRequestInfo(String url, int finishedReason, Exception exception) {
        this.url = url;
        this.finishedReason = finishedReason;
        this.exception = exception;
    }
}
