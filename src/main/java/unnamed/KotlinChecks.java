package unnamed;

import kotlin.UninitializedPropertyAccessException;

public final class KotlinChecks {
    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
