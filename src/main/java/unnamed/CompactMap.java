package unnamed;

import java.util.HashMap;

/** A cache map sized up front by its capacity. */
public final class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
