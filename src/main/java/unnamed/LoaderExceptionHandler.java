/*
 * A coroutine exception handler that writes any uncaught failure to the error log under the
 * RealImageLoader tag and does nothing more with it.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The image loader scope's handler: an uncaught failure is logged, not rethrown. */
public final class LoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoaderExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("RealImageLoader", "Uncaught exception", exception);
    }
}
