package unnamed;

import java.util.NoSuchElementException;

public abstract class ThrowHelper {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
