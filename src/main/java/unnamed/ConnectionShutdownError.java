package unnamed;

import java.io.IOException;

/** The HTTP/2 connection was shut down. */
public final class ConnectionShutdownError extends IOException {
}
