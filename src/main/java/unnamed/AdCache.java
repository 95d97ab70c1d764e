package unnamed;

import java.util.HashMap;

/** Loaded full-screen ads waiting to show, by placement. */
public final class AdCache {
    public static final HashMap<String, Object> cache = new HashMap<>();
}
