package unnamed;

import java.util.Collections;
import java.util.Map;

/** Kotlin's EmptyMap. */
public abstract class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();
}
