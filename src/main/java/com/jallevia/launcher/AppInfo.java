package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** An installed app's launcher activity, as the drawer lists it. */
public class AppInfo extends ItemInfo {
    public ComponentName componentName;
    public Intent intent;
    public Drawable icon;
    /** The app's ApplicationInfo flags, such as FLAG_SYSTEM. */
    public int flags;

    public AppInfo(ComponentName componentName, CharSequence title, Drawable icon) {
        this.componentName = componentName;
        this.title = title;
        this.icon = icon;
        this.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** The icon drawn from the icon cache. */
    public Bitmap iconBitmap;
}
