package com.android.customization.picker.data.config;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import unnamed.ConfigChangeListener;

/**
 * A reset of the home screen sent by the customization picker: the widgets to place, the layout's
 * gravity, and the time it was made. The picker posts it; the launcher observes it.
 */
public final class LauncherResetConfig {
    private static ConfigChangeListener sObserver;

    private final List<WidgetConfig> widgets;
    private final LayoutGravity layoutGravity;
    private final boolean flag;
    private final int value;
    private final long timestamp;

    public LauncherResetConfig(List<WidgetConfig> widgets, LayoutGravity layoutGravity, boolean flag,
            int value, long timestamp) {
        this.widgets = widgets;
        this.layoutGravity = layoutGravity;
        this.flag = flag;
        this.value = value;
        this.timestamp = timestamp;
    }

    public List<WidgetConfig> getWidgets() {
        return widgets;
    }

    public LayoutGravity getLayoutGravity() {
        return layoutGravity;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The launcher that observes the configs; a new one takes the place of the last. */
    public static void observe(ConfigChangeListener observer) {
        sObserver = observer;
    }

    public static void removeObserver(ConfigChangeListener observer) {
        if (sObserver == observer) {
            sObserver = null;
        }
    }

    /** Hands the config to the observer on the main thread. */
    public static void post(LauncherResetConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sObserver != null) {
                sObserver.onChanged(config);
            }
        });
    }
}
