package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import unnamed.DelayedTask;
import unnamed.UiTaskRunnable;
import unnamed.ViewAdapterHolder;

/**
 * Shown while a theme is applied: it waits at least a second (delayPassed), then forwards the
 * theme named by its extras to the launcher in an ACTION_APPLY_THEME broadcast and closes.
 */
public class ThemeApplyActivity extends Activity {
    /** The extras passed on to the launcher. */
    public static final String[] ENTRIES = {"EXTRA_THEME_PKG", "EXTRA_THEME_NAME"};
    public boolean delayPassed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        handler.postDelayed(new DelayedTask(this, 16), 1000L);
        ViewAdapterHolder done = new ViewAdapterHolder(this, 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                done.back(null);
            }
        }, 1000L);
    }

    /** Sends the theme to the launcher and closes; waits another 100 ms until delayPassed. */
    public void applyTheme() {
        if (!delayPassed) {
            handler.postDelayed(new UiTaskRunnable(new ViewAdapterHolder(this, 0), 29), 100L);
            return;
        }
        Intent apply = new Intent(getPackageName() + ".ACTION_APPLY_THEME");
        for (String extra : ENTRIES) {
            apply.putExtra(extra, getIntent().getStringExtra(extra));
        }
        apply.setPackage(getPackageName());
        sendBroadcast(apply);
        finish();
    }
}
