package unnamed;

/** Shared check helpers. */
public abstract class Checks {
    /** Reading a lateinit property before it is set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
