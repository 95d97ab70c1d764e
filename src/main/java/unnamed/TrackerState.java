package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;

/** The requests a tracker holds (weakly): all of them, and those waiting while it is paused. */
public final class TrackerState {
    public final Object data = Collections.newSetFromMap(new WeakHashMap<Target, Boolean>());
    public final Object extra = new ArrayList<Target>();
    public boolean paused;
}
