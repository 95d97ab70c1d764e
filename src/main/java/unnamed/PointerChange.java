/*
 * Holds one pointer's current and previous position and press state, plus a consumed flag that
 * PointerUtils checks. The short constructor fills only the core fields and copies position into
 * previousPosition. The long one chains to it, then overwrites the previous values and adds
 * timing, pressure, history and scroll.
 */
package unnamed;

import java.util.List;

/** One pointer's state now and at the previous event; type 1 is touch. */
public final class PointerChange {
    public final long id;

    public final long position;

    public final boolean pressed;

    public final int type;

    public long previousPosition;

    public boolean previousPressed;

    private boolean consumed;

    public PointerChange(long id, long position, boolean pressed, int type) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.type = type;
        // Starting previous at the current position makes a fresh change report zero movement.
        // previousPressed stays false, so a pressed change built this way counts as a new down.
        this.previousPosition = position;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    /** The rest of a full input change: times, pressure, history, scroll and the raw position. */
    public long uptime;
    public long previousUptime;
    public float pressure;
    public List history;
    public long scrollDelta;
    public long originalPosition;

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition, boolean previousPressed, int type, List history, long scrollDelta, long originalPosition) {
        this(id, position, pressed, type);
        this.uptime = uptime;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
