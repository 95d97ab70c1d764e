/*
 * Routes a platform back-invoked callback to one of two targets: kind 0 calls handleBackInvoked on
 * a MaterialBackHandler, and any other kind runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedAdapter implements OnBackInvokedCallback
{

    public final int kind;
    public final Object target;

    public BackInvokedAdapter(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    public final void onBackInvoked()
    {
        switch (kind) {
            case 0:
                ((MaterialBackHandler) target).handleBackInvoked();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
