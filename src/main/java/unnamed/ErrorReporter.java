package unnamed;

import android.util.Log;

public final class ErrorReporter {
    /** Logs an error that is not passed on. */
    public static void report(Throwable error) {
        Log.e("ErrorReporter", "error", error);
    }
}
