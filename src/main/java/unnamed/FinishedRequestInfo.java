package unnamed;

/** A finished request: its url and the error. */
public final class FinishedRequestInfo {
    public final String url;
    public final Exception exception;

    public FinishedRequestInfo(String url, int finishedReason, Exception exception) {
        this.url = url;
        this.exception = exception;
    }
}
