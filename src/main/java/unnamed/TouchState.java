/*
 * Wraps an input-mode int with value equality: instances with the same value are equal, and the
 * int itself is the hash code.
 */
package unnamed;

/** Compose ui's InputMode: 1 is touch, 2 is keyboard. */
public final class TouchState {
    public final int value;

    public TouchState(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TouchState && ((TouchState) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
