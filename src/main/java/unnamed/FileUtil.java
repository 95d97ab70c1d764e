/*
 * Holds only a log tag string and has no methods.
 */
package unnamed;

public final class FileUtil {
    public static final String TAG = "FileUtil";
}
