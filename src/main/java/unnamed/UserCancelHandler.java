/*
 * Adapts a callback to CancelHandler: onCancellation passes the cause straight to it, and toString
 * shows the callback's simple class name and this handler's hex address.
 */
package unnamed;

public final class UserCancelHandler implements CancelHandler {
    public final ErrorCallback callback;

    public UserCancelHandler(ErrorCallback callback) {
        this.callback = callback;
    }

    @Override // unnamed.CancelHandler
    public final void onCancellation(Throwable th) {
        this.callback.invoke(th);
    }

    @Override
    public final String toString() {
        return "CancelHandler.UserSupplied[" + this.callback.getClass().getSimpleName() + "@" + CoroutineInternals.hexAddress(this) + "]";
    }
}
