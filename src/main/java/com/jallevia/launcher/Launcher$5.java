/*
 * Applies launcher reset configurations delivered through a config-change listener, skipping any
 * whose timestamp is not newer than the last applied one. The untyped onChanged casts its argument
 * and forwards it to the typed one.
 */
package com.jallevia.launcher;

import com.android.customization.picker.data.config.LauncherResetConfig;

import j$.util.Objects;

import unnamed.ConfigChangeListener;

final class Launcher$5 implements ConfigChangeListener {
    final Launcher this$0;

    public Launcher$5(Launcher launcher) {
        this.this$0 = launcher;
    }

    public final void onChanged(LauncherResetConfig config) {
        if (config != null) {
            long timestamp = config.getTimestamp();
            Launcher launcher = this.this$0;
            // Stale or repeated deliveries are dropped: with a last applied timestamp of 100, a
            // config stamped 100 or 99 is ignored and only 101 or later goes on.
            if (timestamp <= Launcher.getLastResetTimestamp(launcher)) {
                config.getTimestamp();
                return;
            }
            if (Launcher.getModel(launcher) == null || !Launcher.getModel(launcher).isLoadingWorkspace()) {
                config.getWidgets().size();
                Objects.toString(config.getLayoutGravity());
                config.getTimestamp();
                // The timestamp is recorded before the config is applied, so the same config
                // delivered again is skipped.
                Launcher.setLastResetTimestamp(launcher, config.getTimestamp());
                Launcher.applyResetConfig(launcher, config);
                return;
            }
            // Retry once the workspace has finished loading
            launcher.mHandler.postDelayed(new ResetConfigTask(1, this, config), 500L);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        onChanged((LauncherResetConfig) obj);
    }
}
