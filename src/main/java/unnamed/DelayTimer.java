package unnamed;

/** A throttle made with its interval (ms). */
public final class DelayTimer {
    public DelayTimer(long intervalMillis) {
    }
}
