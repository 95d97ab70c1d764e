// Stand-in for Material Components' MaterialBackOrchestrator: registers a view's back handler
// with the window's back dispatcher (API 33+).
package com.google.android.material.motion;

import android.os.Build;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import unnamed.BackInvokedAdapter;

public final class MaterialBackOrchestrator {
    private final MaterialBackHandler backHandler;
    private final View view;
    private OnBackInvokedCallback callback;

    public MaterialBackOrchestrator(MaterialBackHandler backHandler, View view) {
        this.backHandler = backHandler;
        this.view = view;
    }

    /** Registers above the default priority, so this handler runs before the activity's. */
    public void startListeningForBackCallbacksWithPriorityOverlay() {
        if (Build.VERSION.SDK_INT < 33 || callback != null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher != null) {
            callback = new BackInvokedAdapter(backHandler, 0);
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
        }
    }
}
