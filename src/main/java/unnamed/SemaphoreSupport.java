package unnamed;

/** kotlinx's Semaphore file facade. */
public abstract class SemaphoreSupport {
    public static final int segmentSize = SemaphoreConstants.SEGMENT_SIZE;
}
