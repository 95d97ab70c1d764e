package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Opens a new stream on each call; the caller closes it.
public abstract class InputStreamSource {
    public abstract InputStream openStream() throws IOException;
}
