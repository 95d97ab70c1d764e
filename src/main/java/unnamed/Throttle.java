package unnamed;

/**
 * Remembers when an action last ran, so callers can drop repeats within a window; a held-back
 * action waits in pending until flush runs it.
 */
public final class Throttle {
    public long lastTime;
    public boolean active;
    public Runnable pending;

    public void flush() {
        Runnable action = this.pending;
        this.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
