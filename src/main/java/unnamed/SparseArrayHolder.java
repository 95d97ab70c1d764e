package unnamed;

import android.util.LongSparseArray;

/** Holds the current values by id; dispatching a new array replaces them and tells the listener. */
public final class SparseArrayHolder {
    public final LongSparseArray values = new LongSparseArray();
    public Runnable onChanged;
}
