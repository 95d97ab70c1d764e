/*
 * Takes each event together with the lifecycle source that reported it.
 */
package unnamed;

/** AndroidX Lifecycle's LifecycleEventObserver. */
public interface LifecycleEventCallback {
    void onEvent(LifecycleSource source, Event event);
}
