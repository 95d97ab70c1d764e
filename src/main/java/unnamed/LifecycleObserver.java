package unnamed;

/** AndroidX Lifecycle's LifecycleEventObserver under the name ComponentActivity's observers use. */
public interface LifecycleObserver extends LifecycleEventListener {
}
