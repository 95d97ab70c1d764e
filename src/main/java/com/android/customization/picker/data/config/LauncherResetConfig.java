package com.android.customization.picker.data.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ConfigChangeListener;
import unnamed.ParcelCreator;

/**
 * A reset of the home screen sent by the customization picker: the widgets to place, the layout's
 * gravity, and the time it was made. The picker posts it; the launcher observes it.
 */
public final class LauncherResetConfig implements Parcelable {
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (sObserver != null) {
                    sObserver.onChanged(config);
                }
            }
        });
    }

    public static final Parcelable.Creator<LauncherResetConfig> CREATOR = new ParcelCreator(21);

    public int describeContents() {
        return 0;
    }

    /** The widgets after their count, then the gravity's name, the flag, the value and the time. */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(widgets.size());
        for (WidgetConfig widget : widgets) {
            widget.writeToParcel(dest, flags);
        }
        dest.writeString(layoutGravity.name());
        dest.writeInt(flag ? 1 : 0);
        dest.writeInt(value);
        dest.writeLong(timestamp);
    }
}
