package unnamed;

public abstract class Checks2 {
    // A provided value may not be null.
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
