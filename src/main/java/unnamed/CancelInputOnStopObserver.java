/*
 * Listens for lifecycle events of a ComponentActivity and, once it stops, cancels input events
 * still pending on its decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class CancelInputOnStopObserver implements LifecycleEventListener {
    public final ComponentActivity activity;

    public CancelInputOnStopObserver(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override // unnamed.LifecycleEventListener
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        int i = ComponentActivity.b_2;
        if (event == LifecycleEvent.ON_STOP) {
            Window window = this.activity.getWindow();
            if (window != null) {
                // peekDecorView does not create a decor view, so nothing is cancelled if none
                // exists yet.
                View peekDecorView = window.peekDecorView();
                if (peekDecorView != null) {
                    peekDecorView.cancelPendingInputEvents();
                }
            }
        }
    }
}
