package unnamed;

/** Binds arguments to a compiled SQL program; indexes start at 1. */
public interface ProgramBinder {
    void bindLong(int index, long value);

    void bindDoubleAt(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
