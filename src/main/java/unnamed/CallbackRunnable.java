package unnamed;

/** Runs a load callback's outcome on its thread; kind 14 reports that there is nothing to load. */
public final class CallbackRunnable implements Runnable {
    public final Object callback;
    public final int kind;

    public CallbackRunnable(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((LoadCallback) this.callback).onFailed(new IllegalStateException("No icon pack to load"));
    }
}
