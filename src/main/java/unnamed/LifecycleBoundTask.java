/*
 * Ties a callback registration to lifecycle events. The constructor passes the task to
 * lifecycle.dispatchSuccess. ON_START registers registry with factory and keeps the returned
 * Registration, ON_STOP cancels it, and ON_DESTROY runs cancel(). cancel() hands the task to
 * lifecycle.dispatchError, removes it from registry, cancels any live job and clears it.
 */
package unnamed;

public final class LifecycleBoundTask implements LifecycleEventCallback, Cancellable {
    public final ListenerHolder lifecycle;
    public final CallbackDispatcher factory;
    public Registration job;
    public final RegisteredCallback registry;

    public LifecycleBoundTask(CallbackDispatcher factory, ListenerHolder lifecycle, RegisteredCallback registry) {
        this.factory = factory;
        this.lifecycle = lifecycle;
        this.registry = registry;
        lifecycle.dispatchSuccess(this);
    }

    @Override
    public final void cancel() {
        lifecycle.dispatchError(this);
        registry.removeCancellable(this);
        Registration current = job;
        if (current != null) {
            current.cancel();
        }
        job = null;
    }

    @Override
    public final void onEvent(LifecycleSource source, Event event) {
        if (event == Event.ON_START) {
            job = factory.addCallback(registry);
            return;
        }
        if (event == Event.ON_STOP) {
            Registration current = job;
            if (current != null) {
                current.cancel();
                // job is not cleared here, so the next ON_START replaces it.
                return;
            }
            return;
        }
        if (event == Event.ON_DESTROY) {
            cancel();
        }
    }
}
