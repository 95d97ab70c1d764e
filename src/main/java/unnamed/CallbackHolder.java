package unnamed;

/** Holds a callback to run later; a null callback runs nothing. */
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
