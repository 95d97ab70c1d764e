package unnamed;

import android.os.Trace;

/** Starts a systrace section, its name cut to the 127 characters systrace allows. */
public abstract class TraceLogger {
    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
