package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The planted log handlers every broadcast goes to, in planting order. */
public abstract class Analytics {
    public static final CopyOnWriteArrayList<ViewAdapterHolder> handlers = new CopyOnWriteArrayList<>();
}
