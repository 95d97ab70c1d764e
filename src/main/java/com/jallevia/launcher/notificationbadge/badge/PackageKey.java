package com.jallevia.launcher.notificationbadge.badge;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;

/** Which app's badge: a package of a user (null for the launcher's own user). */
public class PackageKey {
    public String mPackageName;
    public final UserHandle mUser;

    public PackageKey(UserHandle user) {
        mUser = user;
    }

    /** Takes the package of the intent's component; false when there is none. */
    public boolean updateFromIntent(Intent intent) {
        ComponentName component = intent == null ? null : intent.getComponent();
        mPackageName = component == null ? null : component.getPackageName();
        return mPackageName != null;
    }
}
