package unnamed;

/**
 * Hands a loaded icon name back on the main thread (kind 8): the waiting callback gets it as its
 * result; null when the pack has none.
 */
public final class IconCallback implements Runnable {
    public final Object task;
    public final int kind;
    public final Object callback;
    public final Object name;

    public IconCallback(Object task, int kind, Object callback, Object name) {
        this.task = task;
        this.kind = kind;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void run() {
        ((ActivityResultCallback) this.callback).dispatch(this.name);
    }
}
