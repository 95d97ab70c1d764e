/*
 * Broadcast receiver that MainActivity registers for "UPDATE_ICONS"; on that action it calls the
 * activity's throttled icon refresh, and it ignores any other action it receives.
 */
package com.galnerel.edit.studio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Objects2;

public final class MainActivity$initListener$1 extends BroadcastReceiver {
    public final MainActivity activity;

    public MainActivity$initListener$1(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Objects2.areEqual(intent.getAction(), "UPDATE_ICONS")) {
            this.activity.refreshIconsThrottled();
        }

    }
}
