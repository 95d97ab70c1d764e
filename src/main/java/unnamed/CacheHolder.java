/*
 * Bundles four containers, one SparseArray and three custom ones, each created per holder instance
 * and exposed as final fields.
 */
package unnamed;

import android.util.SparseArray;

public final class CacheHolder {
    public final CompactMap bitmapCache = new CompactMap(0);
    public final SparseArray imageCache = new SparseArray();
    public final EntryList animationCache = new EntryList(null);
    public final CompactMap fontCache = new CompactMap(0);
}
