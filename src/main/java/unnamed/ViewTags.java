package unnamed;

import java.util.WeakHashMap;

/** Per-view data kept outside the views: their running animators. */
public final class ViewTags {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
