package unnamed;

/** A value holder that a screen watches; setValue replaces the value and tells the observer. */
public class MutableValue<T> {
    public T value;
    public Observer<T> observer;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        if (observer != null) {
            observer.onChanged(value);
        }
    }

    public interface Observer<T> {
        void onChanged(T value);
    }
}
