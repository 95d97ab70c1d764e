/*
 * Receives time-change broadcasts and passes them on to listeners that TimeTickRegistry holds
 * through weak references. It posts one task per live listener to the registry's handler, so each
 * listener is notified there rather than in onReceive.
 */
package com.liblauncher.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.TaskRunnable3;
import unnamed.TimeChangeListener;
import unnamed.TimeTickRegistry;

/** Tells every live registered listener, on the main handler, that the time has changed. */
public final class TimeTickUtil$TimeChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList live = new ArrayList();
        // Live listeners are collected while the list's lock is held, and the posting happens
        // after the lock is released. This way no listener runs under the lock, and references
        // that have been cleared are skipped.
        synchronized (TimeTickRegistry.listeners) {
            for (Object ref : TimeTickRegistry.listeners) {
                Object listener = ((WeakReference) ref).get();
                if (listener != null) {
                    live.add(listener);
                }
            }
        }
        for (Object listener : live) {
            TimeTickRegistry.handler.post(new TaskRunnable3((TimeChangeListener) listener, 24));
        }
    }
}
