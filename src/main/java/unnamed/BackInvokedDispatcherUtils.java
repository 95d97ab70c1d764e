/*
 * Static helpers for Android's back-invocation API that find a view's dispatcher, wrap a Runnable
 * as a callback, and register or unregister that callback.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import j$.util.Objects;

public abstract class BackInvokedDispatcherUtils {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Runnable runnable) {
        // A null runnable fails here with NullPointerException, not later when the callback fires.
        Objects.requireNonNull(runnable);
        return new BackInvokedAdapter(runnable, 1);
    }

    // 1000000 is the overlay priority, so this callback runs before default ones.
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    /**
     * Both arguments are cast, so other types throw ClassCastException; pass the same callback
     * instance that was registered.
     */
    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
