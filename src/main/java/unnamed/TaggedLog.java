package unnamed;

import android.util.Log;

/** Timber-style logging: tag() names the tag of the next log call on this thread. */
public final class TaggedLog {
    private final ThreadLocal<String> nextTag = new ThreadLocal<>();

    public final TaggedLog tag(String tag) {
        nextTag.set(tag);
        return this;
    }

    /** Logs a warning under the pending tag, which is then used up. */
    final void warn(String message) {
        String tag = nextTag.get();
        nextTag.remove();
        Log.w(tag != null ? tag : "TaggedLog", message);
    }
}
