package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's shared state: the views' property animators, held weakly so the views can go. */
public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
