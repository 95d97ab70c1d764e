package unnamed;

import java.io.IOException;

/** OkHttp's ExchangeFinder: counts failures by kind to decide on retrying another route. */
public final class RouteFinder {
    public int refusedStreamCount;

    public int connectionShutdownCount;

    public int otherFailureCount;

    public void trackFailure(IOException e) {
        if (e instanceof StreamResetError && ((StreamResetError) e).errorCode == 8) {
            refusedStreamCount++;
        } else if (e instanceof ConnectionShutdownError) {
            connectionShutdownCount++;
        } else {
            otherFailureCount++;
        }
    }
}
