package unnamed;

import java.io.IOException;

/** OkHttp's ExchangeCodec: reads and writes one exchange on its connection. */
public interface StreamCodec {
    PooledConnection connection();

    /** The response head read so far, or null when expectContinue and the server sent 100. */
    ResponseBuilder readHeaders(boolean expectContinue) throws IOException;
}
