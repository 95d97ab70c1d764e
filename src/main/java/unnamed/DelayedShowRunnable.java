package unnamed;

public class DelayedShowRunnable {
}
