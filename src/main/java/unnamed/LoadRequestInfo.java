package unnamed;

/** What an image request loaded: its URL. */
public final class LoadRequestInfo {
    public final String model;

    public LoadRequestInfo(String model) {
        this.model = model;
    }
}
