package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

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

    public static Analytics tag(String name) {
        instance.tag.set(name);
        for (ViewAdapterHolder handler : handlers) {
            handler.broadcastTag(name);
        }
        return instance;
    }

    private String takeTag() {
        String name = this.tag.get();
        this.tag.remove();
        return name != null ? name : "Analytics";
    }

    /** A debug event; the message is built only when debug logging is on for the tag. */
    public void d(Supplier<String> message) {
        String name = takeTag();
        if (Log.isLoggable(name, Log.DEBUG)) {
            String text = message.get();
            Log.d(name, text);
            ViewAdapterHolder.broadcastDebug(text);
        }
    }

    /** A developer's trace; the message is built only when verbose logging is on for the tag. */
    public void dev(Supplier<String> message) {
        String name = takeTag();
        if (Log.isLoggable(name, Log.VERBOSE)) {
            String text = message.get();
            Log.v(name, text);
            ViewAdapterHolder.broadcastVerbose(text);
        }
    }

    /** An error event. */
    public void e(Supplier<String> message) {
        String text = message.get();
        Log.e(takeTag(), text);
        ViewAdapterHolder.broadcastError(text);
    }

    /** Names the calling thread's next events, as tag does. */
    public Analytics track(String name) {
        return tag(name);
    }
}
