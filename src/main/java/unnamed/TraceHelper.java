package unnamed;

import android.os.Trace;

public abstract class TraceHelper implements AutoCloseable {
    public static void beginSection(String str) {
        // Section names longer than 127 characters are cut down and marked with "...".
        if (str.length() > 127) {
            // Trace.beginSection rejects longer names. Here 124 characters plus "..." gives 127.
            str = str.substring(0, 124).concat("...");
        }
        Trace.beginSection(str);
    }
}
