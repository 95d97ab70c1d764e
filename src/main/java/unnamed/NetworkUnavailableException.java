package unnamed;

import java.io.IOException;

/** The network a request was bound to is gone. */
public final class NetworkUnavailableException extends IOException {
    public NetworkUnavailableException() {
        super("Network is unavailable");
    }
}
