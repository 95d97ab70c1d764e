package unnamed;

/** Kotlin's MapBuilder storage: parallel key and value arrays, the values made on first write. */
public final class BackingMap {
    public Object[] keys;
    public Object[] values;
    public int modCount;
    public boolean isReadOnly;

    public BackingMap(int capacity) {
        this.keys = new Object[capacity];
    }

    /** A built (read-only) map refuses writes. */
    public final void checkMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
