/*
 * Returns an activity's OnBackInvokedDispatcher through one shared instance; that platform call
 * needs API 33 or later.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/** AndroidX Activity's Api33Impl. */
public final class BackDispatcherApi {
    public static final BackDispatcherApi INSTANCE = new BackDispatcherApi();

    public OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
