package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy: the initializer runs once, on the first getValue. */
public final class LazyValue {
    private Object initializer;
    public Object value;

    public LazyValue(Object initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (this.initializer != null) {
            this.value = ((Function0) this.initializer).invoke();
            this.initializer = null;
        }
        return this.value;
    }
}
