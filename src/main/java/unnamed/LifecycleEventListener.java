/*
 * Told of each lifecycle state change, with the source that changed.
 */
package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
