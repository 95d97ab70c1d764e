/*
 * cancel undoes one registration: it drops the callback from the dispatcher's list and removes
 * itself from the callback's cancellables. Only then does it tell the dispatcher its callbacks
 * changed.
 */
package unnamed;

/** AndroidX Activity's OnBackPressedCancellable: one callback's place in its dispatcher. */
public final class Registration implements Cancellable {
    private final CallbackDispatcher dispatcher;
    private final RegisteredCallback callback;

    public Registration(CallbackDispatcher dispatcher, RegisteredCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        dispatcher.callbacks.remove(callback);
        callback.removeCancellable(this);
        dispatcher.callbacksChanged();
    }
}
