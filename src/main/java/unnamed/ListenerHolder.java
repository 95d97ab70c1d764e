package unnamed;

import java.util.ArrayList;

/** AndroidX Lifecycle's LifecycleRegistry: a lifecycle's observers, told of each event in the order they came. */
public class ListenerHolder implements LifecycleSource {
    private final ArrayList<LifecycleEventCallback> observers = new ArrayList<>();

    /** Adds an observer. */
    public void dispatchSuccess(LifecycleEventCallback observer) {
        observers.add(observer);
    }

    /** Removes an observer. */
    public void dispatchError(LifecycleEventCallback observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        // A copy, so an observer may remove itself while it is told.
        for (LifecycleEventCallback observer : new ArrayList<>(observers)) {
            observer.onEvent(this, event);
        }
    }
}
