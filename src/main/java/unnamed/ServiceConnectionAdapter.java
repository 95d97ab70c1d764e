/*
 * A service connection whose handling of a connect is chosen by the integer type fixed at
 * construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionAdapter implements ServiceConnection {
    public final int type;

    public ServiceConnectionAdapter(int i) {
        this.type = i;
    }

    private final void onBinderBound(ComponentName componentName, IBinder iBinder) {
    }

    private final void onBinderUnbound(ComponentName componentName) {
    }

    private final void onBindingDied(ComponentName componentName) {
    }

    private final void onNullBinding(ComponentName componentName) {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Types 0 and 1 cast the binder to LocalBinder, which throws ClassCastException for a
        // binder of any other class.
        switch (this.type) {
            case 0: {
                LocalBinder localBinder = (LocalBinder) iBinder;
                throw null;
            }
            case 1: {
                LocalBinder localBinder = (LocalBinder) iBinder;
                throw null;
            }
            // Every other type ignores the connection, so a new type needs its own case here.
            default:
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.type;
    }
}
