package unnamed;

/** A throttle interval (ms). */
public final class DelayTimer {
    public final long intervalMillis;

    public DelayTimer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
