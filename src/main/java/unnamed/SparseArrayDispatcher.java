package unnamed;

import android.util.LongSparseArray;

/** Puts a new id-keyed array into its holder, then tells the holder's listener. */
public abstract class SparseArrayDispatcher {
    public static void dispatch(SparseArrayHolder holder, LongSparseArray update) {
        holder.values.clear();
        for (int i = 0; i < update.size(); i++) {
            holder.values.put(update.keyAt(i), update.valueAt(i));
        }
        if (holder.onChanged != null) {
            holder.onChanged.run();
        }
    }
}
