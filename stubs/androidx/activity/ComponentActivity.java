// Stand-in for androidx.activity.ComponentActivity: a platform Activity whose stop reaches a
// lifecycle observer that cancels pending input events.
package androidx.activity;

import android.app.Activity;

import unnamed.CancelInputOnStopObserver;
import unnamed.LifecycleEvent;
import unnamed.LifecycleEventListener;
import unnamed.LifecycleSource;

public class ComponentActivity extends Activity implements LifecycleSource {
    public static int b_2;
    private final LifecycleEventListener stopObserver = new CancelInputOnStopObserver(this);

    @Override
    protected void onStop() {
        super.onStop();
        stopObserver.onStateChanged(this, LifecycleEvent.ON_STOP);
    }

    /** Rebuilds the options menu (ComponentActivity.invalidateMenu). */
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
