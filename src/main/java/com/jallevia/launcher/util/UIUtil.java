package com.jallevia.launcher.util;

/** Small helpers of the launcher's UI. */
public final class UIUtil {
    private UIUtil() {
    }

    /** Ends the launcher's process; the system starts it again as the home app. */
    public static void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
