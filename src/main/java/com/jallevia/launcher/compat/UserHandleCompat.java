/*
 * Wraps the calling process's own user handle; instances come only from myUserHandle, because the
 * constructor is private.
 */
package com.jallevia.launcher.compat;

import android.os.Process;
import android.os.UserHandle;

/** The user whose apps are shown. */
public final class UserHandleCompat {
    public final UserHandle user;

    private UserHandleCompat(UserHandle user) {
        this.user = user;
    }

    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat(Process.myUserHandle());
    }
}
