/*
 * A toast-like view driven only through messages to its main-thread handler, so any thread may
 * post them while the view itself is changed on the main thread.
 */
package com.jallevia.notificationtoolbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The "memory cleaned" toast of the toolbar: message 1 shows it, message 2 (sent 1500 ms after its
 * animation) fades it out and hides it.
 */
public class CleanToastView extends FrameLayout {
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Cancelling stops a fade still running from an earlier message 2; a cancelled
                // animation skips its end action, so that fade cannot set the toast GONE right
                // after it reappears.
                animate().cancel();
                setAlpha(1.0f);
                setVisibility(View.VISIBLE);
            } else if (msg.what == 2) {
                animate().alpha(0.0f).setDuration(300L).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Hidden only once the 300 ms fade has finished.
                        setVisibility(View.GONE);
                    }
                }).start();
            }
        }
    };

    public CleanToastView(Context context) {
        super(context);
    }

    public CleanToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
