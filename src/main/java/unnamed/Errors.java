package unnamed;

import java.io.FileNotFoundException;

/** Raises a file error with the given message. */
public abstract class Errors {
    public static void raise(String message) throws FileNotFoundException {
        throw new FileNotFoundException(message);
    }
}
