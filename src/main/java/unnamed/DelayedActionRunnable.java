/*
 * Runs one of two PrimeInfo operations with a stored Context when executed: mode 0 calls refresh,
 * and any other mode calls load.
 */
package unnamed;

import android.content.Context;

public final class DelayedActionRunnable implements Runnable
{
    public final int mode;
    public final Context context;
    public final PrimeInfo owner;
    
    public DelayedActionRunnable(final PrimeInfo owner, final Context context, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
    }
    
    @Override
    public final void run() {
        final int mode = this.mode;
        final Context context = this.context;
        final PrimeInfo owner = this.owner;
        switch (mode) {
            case 0: {
                // Exceptions from either call are caught and dropped, so a failure never reaches
                // the thread or handler that runs this task.
                try {
                    owner.refresh(context);
                }
                catch (Exception ex) {}
                return;
            }
            default: {
                try {
                    owner.load(context);
                }
                catch (Exception ex2) {}
                return;
            }
        }
    }
}
