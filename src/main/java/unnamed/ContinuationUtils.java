package unnamed;

/** Kotlin's IntrinsicsKt.intercepted. */
public final class ContinuationUtils {
    /** The continuation as its context's dispatcher would wrap it; these contexts carry no dispatcher, so itself. */
    public static Request2 intercepted(Request2 frame) {
        return frame;
    }
}
