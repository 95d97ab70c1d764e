package unnamed;

import java.util.Arrays;

/** Compose's MutableVector: a growable array whose first size items are live. */
public final class CallbackVector {
    public Object[] items;
    public int size;

    public CallbackVector(Object[] items) {
        this.items = items;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
