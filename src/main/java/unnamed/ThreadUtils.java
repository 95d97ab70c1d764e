/*
 * Fails fast with IllegalStateException when called on any thread whose looper is not the main
 * one, including threads with no looper.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
