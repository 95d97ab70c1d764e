package unnamed;

/** A held value, made on first use. */
public final class LazyLiveData {
    private MutableState value;

    public synchronized MutableState get() {
        if (value == null) {
            value = new MutableState(null);
        }
        return value;
    }
}
