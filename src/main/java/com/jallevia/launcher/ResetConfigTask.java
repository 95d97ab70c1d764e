package com.jallevia.launcher;

import com.android.customization.picker.data.config.LauncherResetConfig;

import unnamed.ConfigChangeListener;

/** Kind 1: hands a reset config to its listener again, once the workspace may have loaded. */
public final class ResetConfigTask implements Runnable {
    public final int kind;
    public final ConfigChangeListener listener;
    public final LauncherResetConfig config;

    public ResetConfigTask(int kind, ConfigChangeListener listener, LauncherResetConfig config) {
        this.kind = kind;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public final void run() {
        listener.onChanged(config);
    }
}
