package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event log: events go to logcat and to every planted handler (in planting order);
 * tag names the next events of the calling thread.
 */
public final class Analytics {
    public static final CopyOnWriteArrayList<ViewAdapterHolder> handlers = new CopyOnWriteArrayList<>();
    public static final Analytics instance = new Analytics();
    private final ThreadLocal<String> tag = new ThreadLocal<>();

    public void logEvent(String event) {
        String name = this.tag.get();
        this.tag.remove();
        Log.i(name != null ? name : "Analytics", event);
        ViewAdapterHolder.broadcastInfo(event);
    }

    public void tag(String name) {
        this.tag.set(name);
        for (ViewAdapterHolder handler : handlers) {
            handler.broadcastTag(name);
        }
    }
}
