package unnamed;

import java.io.IOException;

/** A read past the end of the data. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
