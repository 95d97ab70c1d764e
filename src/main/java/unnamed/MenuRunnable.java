package unnamed;

/** A sliding menu's deferred step, posted 200 ms after the last menu change. */
public interface MenuRunnable extends Runnable {
}
