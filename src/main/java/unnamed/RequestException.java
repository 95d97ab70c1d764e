package unnamed;

import java.io.IOException;

/** A request failed because the caller's callback threw. */
public final class RequestException extends IOException {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
