package unnamed;

/** Default permits of the decode semaphore. */
public abstract class SemaphoreDefaults {
    public static final int DEFAULT_PERMITS = 4;
}
