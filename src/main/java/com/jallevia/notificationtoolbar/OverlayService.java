/*
 * Adds three overlay windows in onCreate and removes the same three in onDestroy. The notification
 * centre is added closed and the control centre panel is added hidden. A 24dp touch strip at the
 * top opens the centre when tapped. A receiver for the close-system-dialogs broadcast is
 * registered with the windows and unregistered when the service is destroyed.
 */
package com.jallevia.notificationtoolbar;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.welrovan.controlcenter.ControlCenterPanel;

import unnamed.ActionReceiver;
import unnamed.DelayedTask;

/**
 * Holds the notification toolbar's overlay windows: a strip along the top edge that opens the
 * notification centre, the notification centre and the control centre panel.
 */
public class OverlayService extends Service {
    public WindowManager windowManager;
    public View overlayView;
    public ControlCenterPanel controlCenterPanel;
    public NotificationCenterView notificationCenterView;
    /**
     * Runs on the main thread so posted work may touch the windows.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Closes the panels when the home key or recent apps closes the system dialogs.
    private final ActionReceiver closeReceiver = new ActionReceiver(this, 16);

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        notificationCenterView = new NotificationCenterView(this);
        // Hidden before it is added, so the centre starts closed.
        notificationCenterView.close(false);
        // Uses the overlay layout params the view set on itself in its constructor.
        windowManager.addView(notificationCenterView, notificationCenterView.getLayoutParams());
        controlCenterPanel = new ControlCenterPanel(this, true);
        controlCenterPanel.setVisibility(View.GONE);
        // Flags 0 leave this full-height panel focusable, so it can take key input while shown.
        windowManager.addView(controlCenterPanel, params(WindowManager.LayoutParams.MATCH_PARENT, 0));
        overlayView = new View(this);
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationCenterView.setOpen(true);
            }
        });
        // 24dp in pixels, e.g. 72 px at density 3.
        int stripHeight = (int) (24 * getResources().getDisplayMetrics().density);
        // Not focusable, so the strip does not take key events from the app beneath it.
        windowManager.addView(overlayView, params(stripHeight, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));
        // Exported because the broadcast comes from the system.
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Every window here is full-width, top-aligned, translucent and of the application overlay
     * type, which needs the overlay permission.
     */
    private static WindowManager.LayoutParams params(int height, int flags) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        return params;
    }

    // The windows are added again, so they take the new screen size.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted to the handler, so the removeCallbacksAndMessages call in onDestroy drops it if
        // the service stops first.
        handler.post(new DelayedTask(this, 3));
    }

    @Override
    public void onDestroy() {
        // Pending posts are cleared before the windows go, so no posted task runs after they are
        // removed.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(closeReceiver);
        windowManager.removeView(overlayView);
        windowManager.removeView(controlCenterPanel);
        windowManager.removeView(notificationCenterView);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so the service cannot be bound.
        return null;
    }
}
