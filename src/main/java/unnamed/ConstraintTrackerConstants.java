/*
 * Loading the class calls LogTags.tagWithPrefix once and discards the result.
 */
package unnamed;

public abstract class ConstraintTrackerConstants {

    public static final int DEFAULT_LEVEL = 0;

    static {
        LogTags.tagWithPrefix("ConstraintTracker");
    }
}
