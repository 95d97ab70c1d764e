package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's per-view registry, weakly keyed so views can be collected. */
public abstract class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
