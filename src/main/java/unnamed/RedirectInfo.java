package unnamed;

/** A redirect a request met: the redirect response and where it points. */
public final class RedirectInfo {
    public final ResponseDetails response;
    public final String location;

    public RedirectInfo(ResponseDetails response, String location) {
        this.response = response;
        this.location = location;
    }
}
