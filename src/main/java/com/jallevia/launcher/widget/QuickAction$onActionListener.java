package com.jallevia.launcher.widget;

import android.view.View;

/** Told which action of a QuickAction popup was tapped, with the action's view. */
public interface QuickAction$onActionListener {
    void onActionClick(int actionId, View actionView, Object object);
}
