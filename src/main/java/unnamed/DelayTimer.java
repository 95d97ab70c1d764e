package unnamed;

/** A throttle interval (ms) and when it last let an action through. */
public final class DelayTimer {
    public final long intervalMillis;
    public long lastMillis;

    public DelayTimer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
