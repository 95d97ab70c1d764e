package com.jallevia.launcher;

import android.app.Application;
import android.content.Context;

/** The launcher's application: gives code without a context the application context. */
public class LauncherApplication extends Application {
    /** Set where the launcher runs without an app drawer; this launcher keeps its drawer. */
    public static boolean DISABLE_ALL_APPS = false;
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
