/*
 * Sends each back press to the newest enabled callback, and runs the fallback runnable when none
 * is enabled. Adding a callback recomputes whether any callback is enabled. That flag decides
 * whether a single platform OnBackInvokedCallback is registered, and that callback routes system
 * back gestures into onBackPressed.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayDeque;
import java.util.Iterator;

/** AndroidX Activity's OnBackPressedDispatcher: back goes to the latest enabled callback; it takes the platform back while one is. */
public class CallbackDispatcher {
    /**
     * Kept in the order the callbacks were added, so the tail is the newest.
     */
    public final ArrayDeque<RegisteredCallback> callbacks = new ArrayDeque<>();
    private final Runnable fallback;
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean callbacksEnabled;
    private OnBackInvokedCallback invokedCallback;

    public CallbackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * The callback gets the registration so it can cancel itself later. callbacksChanged runs
     * after the add so the new callback's enabled state counts.
     */
    public Registration addCallback(RegisteredCallback callback) {
        callbacks.add(callback);
        Registration registration = new Registration(this, callback);
        callback.addCancellable(registration);
        callbacksChanged();
        return registration;
    }

    void callbacksChanged() {
        // True if at least one callback is enabled; an empty deque gives false, which unregisters
        // the platform callback.
        boolean enabled = false;
        for (RegisteredCallback callback : callbacks) {
            enabled |= callback.enabled;
        }
        callbacksEnabled = enabled;
        updateBackCallbacks(enabled);
    }

    /** Registers with the platform dispatcher while enabled, unregisters otherwise; waits until there is one. */
    public void updateBackCallbacks(boolean enabled) {
        // Nothing is registered until invokedDispatcher is set and this method runs again.
        if (invokedDispatcher == null) {
            return;
        }
        // The invokedCallback check stops repeated enabled calls from registering a second
        // platform callback.
        if (enabled && invokedCallback == null) {
            invokedCallback = new OnBackInvokedCallback() {
                @Override
                public void onBackInvoked() {
                    onBackPressed();
                }
            };
            invokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback);
        } else if (!enabled && invokedCallback != null) {
            invokedDispatcher.unregisterOnBackInvokedCallback(invokedCallback);
            invokedCallback = null;
        }
    }

    public void onBackPressed() {
        // Walks from newest to oldest: if A then B were added and both are enabled, only B handles
        // the press.
        Iterator<RegisteredCallback> latest = callbacks.descendingIterator();
        while (latest.hasNext()) {
            RegisteredCallback callback = latest.next();
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        // No callback took it: the activity's own back runs.
        if (fallback != null) {
            fallback.run();
        }
    }
}
