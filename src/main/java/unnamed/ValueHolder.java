package unnamed;

/** A held value: value is the pending one, publish makes a value current. */
public final class ValueHolder {
    public static final Object EMPTY = new Object();

    public final Object lock = new Object();
    public volatile Object value;
    public Object currentValue;
    public Object pendingValue;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public void publish(Object value) {
        this.currentValue = value;
    }
}
