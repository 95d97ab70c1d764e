/*
 * Always writes warnings, and writes the cache-hit debug line only while debugEnabled is set, both
 * under one shared tag.
 */
package unnamed;

import android.util.Log;

/** Logging of the animation loader. */
public final class LogHelper {
    public static final String TAG = "LOTTIE";
    public static boolean debugEnabled;

    public static void debug() {
        if (debugEnabled) {
            Log.d(TAG, "cache hit");
        }
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
