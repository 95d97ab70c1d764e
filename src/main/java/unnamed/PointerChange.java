package unnamed;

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
        this.previousPosition = position;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
