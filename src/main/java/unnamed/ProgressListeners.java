package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The listener of each download in progress, by URL; a listener is removed once it reaches 100%. */
public abstract class ProgressListeners {
    public static final Map listeners = new ConcurrentHashMap();
}
