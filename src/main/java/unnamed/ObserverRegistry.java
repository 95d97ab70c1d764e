package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose's global apply observers: the list is replaced, never changed, under lock. */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static List observers = new ArrayList();

    private ObserverRegistry() {
    }

    /** Adds the observer; the returned handle's removeFirstMatch() takes it off again. */
    public static BinderHolder register(RegisteredObserver observer) {
        synchronized (lock) {
            ArrayList list = new ArrayList(observers);
            list.add(observer);
            observers = list;
        }
        return new BinderHolder(observer, 0);
    }
}
