/*
 * Handler with two roles picked by constructor: mode 0 serves a Launcher on a given looper, and
 * mode 1 serves a MemoryTracker on the creating thread's looper. In mode 0 it relays message 2015
 * to the launcher's mHandler with the notification count filled in. In mode 1 it drives the
 * tracker's refresh loop: messages 1 and 2 start and stop it, and message 3 updates the tracker
 * and reschedules itself every 5000 ms.
 */
package com.jallevia.launcher;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class Launcher$54 extends Handler {
    public final int mode;
    final ContextWrapper this$0;

    public Launcher$54(Launcher launcher, Looper looper) {
        super(looper);
        this.mode = 0;
        this.this$0 = launcher;
    }

    public Launcher$54(MemoryTracker memoryTracker) {
        super();
        this.mode = 1;
        this.this$0 = memoryTracker;
    }

    @Override
    public final void handleMessage(Message message) {
        int mode = this.mode;
        ContextWrapper contextWrapper = this.this$0;
        switch (mode) {
            case 0: {
                Launcher launcher = (Launcher) contextWrapper;
                Handler handler = launcher.mHandler;
                super.handleMessage(message);
                if (message.what == 2015) {
                    // Dropping any queued 2015 first means only the newest count waits on
                    // mHandler, however many requests arrived.
                    handler.removeMessages(2015);
                    Message obtainMessage = handler.obtainMessage(2015);
                    // The count is read here, on this handler's looper, and handed over as arg1.
                    obtainMessage.arg1 = Launcher.getNotificationCount(launcher);
                    handler.sendMessage(obtainMessage);
                    return;
                }
                return;
            }
            default: {
                MemoryTracker memoryTracker = (MemoryTracker) contextWrapper;
                Handler handler = memoryTracker.mHandler;
                int what = message.what;
                if (what == 1) {
                    // Removing before sending keeps a single pending 3, so a repeated start does
                    // not run two loops at once.
                    handler.removeMessages(3);
                    handler.sendEmptyMessage(3);
                    return;
                } else if (what == 2) {
                    handler.removeMessages(3);
                    return;
                } else if (what == 3) {
                    memoryTracker.update();
                    handler.removeMessages(3);
                    handler.sendEmptyMessageDelayed(3, 5000L);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
