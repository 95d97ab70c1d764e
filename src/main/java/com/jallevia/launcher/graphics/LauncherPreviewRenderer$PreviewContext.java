package com.jallevia.launcher.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * The context a home screen preview is rendered in: it keeps the receivers the preview registers
 * and drops them all when the preview is destroyed.
 */
public class LauncherPreviewRenderer$PreviewContext extends ContextWrapper {
    private final ArrayList<BroadcastReceiver> receivers = new ArrayList<>();
    private boolean destroyed;

    public LauncherPreviewRenderer$PreviewContext(Context base) {
        super(base);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void onDestroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        for (BroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
        receivers.clear();
    }
}
