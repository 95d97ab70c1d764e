package unnamed;

/** Two values handed on together: the first visible header position and its offset fraction. */
public final class OffsetPair {
    public final Object first;
    public final Object second;

    public OffsetPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
