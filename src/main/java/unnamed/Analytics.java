package unnamed;

import android.util.Log;

/** Counts screen and feature events; here they go to the log. */
public final class Analytics {
    public static final Analytics instance = new Analytics();

    public void logEvent(String event) {
        Log.i("Analytics", event);
    }
}
