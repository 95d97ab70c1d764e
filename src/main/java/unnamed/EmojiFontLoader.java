package unnamed;

import java.util.ArrayList;

/** emoji2's EmojiCompat: the emoji font's load state (0 loading, 1 loaded, 2 failed) and who waits for it. */
public final class EmojiFontLoader {
    private static final EmojiFontLoader INSTANCE = new EmojiFontLoader();

    private final ArrayList<FontLoadCallback> callbacks = new ArrayList<>();
    private int loadState;

    public static EmojiFontLoader get() {
        return INSTANCE;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    /** Called at once when the font is loaded already, otherwise once it loads. */
    public void registerInitCallback(FontLoadCallback callback) {
        synchronized (this) {
            if (loadState != 1) {
                callbacks.add(callback);
                return;
            }
        }
        callback.onInitialized();
    }

    /** The font finished loading: every waiting callback is told. */
    public void onLoaded() {
        ArrayList<FontLoadCallback> waiting;
        synchronized (this) {
            loadState = 1;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (FontLoadCallback callback : waiting) {
            callback.onInitialized();
        }
    }
}
