// Stand-in for androidx.activity.ComponentActivity: a platform Activity whose stop reaches a
// lifecycle observer that cancels pending input events.
package androidx.activity;

import android.app.Activity;
import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.ActivityScope;
import unnamed.BackPressedDispatcher;
import unnamed.CancelInputOnStopObserver;
import unnamed.LifecycleEvent;
import unnamed.LifecycleEventListener;
import unnamed.LifecycleSource;

public class ComponentActivity extends Activity implements LifecycleSource {
    public static int b_2;
    private final LifecycleEventListener stopObserver = new CancelInputOnStopObserver(this);
    // lifecycleScope, made on first use (AppUtils.getLifecycleScope) and cancelled on destroy
    public ActivityScope lifecycleScope;

    @Override
    protected void onStop() {
        super.onStop();
        stopObserver.onStateChanged(this, LifecycleEvent.ON_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleScope != null) {
            CoroutineScopeKt.cancel(lifecycleScope, null);
        }
    }

    /** Rebuilds the options menu (ComponentActivity.invalidateMenu). */
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    /** Hands the platform back gesture (API 33+) to the dispatcher: its newest callback, or its fallback. */
    public static void _access$addObserverForBackInvoker(ComponentActivity activity, BackPressedDispatcher dispatcher) {
        if (Build.VERSION.SDK_INT >= 33) {
            activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, new OnBackInvokedCallback() {
                        @Override
                        public void onBackInvoked() {
                            dispatcher.onBackPressed();
                        }
                    });
        }
    }
}
