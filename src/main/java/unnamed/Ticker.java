package unnamed;

/** One tick of a view that redraws once a second. */
public interface Ticker extends Runnable {
}
