package unnamed;

/** Kotlin's MutableStateFlow: holds one current value that readers poll. */
public class MutableState {
    private volatile Object value;

    public MutableState(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        updateState(null, value);
    }

    /** Sets update when expect is null or still the current value; false otherwise. */
    public synchronized boolean updateState(Object expect, Object update) {
        if (expect != null && !Objects2.areEqual(expect, this.value)) {
            return false;
        }
        this.value = update;
        return true;
    }
}
