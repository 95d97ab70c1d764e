/*
 * Lifecycle observer that links an activity's platform back dispatcher to a shared
 * BackPressDispatcher. Only ON_CREATE does anything. It fetches the activity's
 * OnBackInvokedDispatcher and stores it on the handler. It then reapplies the handler's current
 * callbacksEnabled value, so callback registration takes the newly set dispatcher into account.
 * All other events are ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;

/**
 * 生命周期观察者
 */
public final class BackCallbackObserver implements LifecycleObserver {
    public final BackPressDispatcher onBackPressedHandler;
    public final ComponentActivity activity;

    public BackCallbackObserver(ComponentActivity componentActivity, BackPressDispatcher dispatcher) {
        this.onBackPressedHandler = dispatcher;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        int unused = ComponentActivity.b_2;
        BackPressDispatcher handler = this.onBackPressedHandler;
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher invokedDispatcher = BackDispatcherApi.INSTANCE.getDispatcher(this.activity);
            handler.invokedDispatcher = invokedDispatcher;
            handler.updateBackCallbacks(handler.callbacksEnabled);
        }
    }
}
