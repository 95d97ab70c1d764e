package com.jallevia.launcher.notificationbadge.badge;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;

/** Which app's badge: its package. */
public class PackageKey {
    public String mPackageName;

    public PackageKey(UserHandle user) {
    }

    /** Takes the package of the intent's component; false when there is none. */
    public boolean updateFromIntent(Intent intent) {
        ComponentName component = intent == null ? null : intent.getComponent();
        mPackageName = component == null ? null : component.getPackageName();
        return mPackageName != null;
    }
}
