package com.jallevia.launcher;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** An app icon on the desktop, in the hotseat or in a folder. itemType 0 is an application. */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public Drawable icon;
    /** Unread notifications of the app, shown as a badge. */
    public int badgeCount;

    public ShortcutInfo() {
    }

    public ShortcutInfo(AppInfo app) {
        this.title = app.title;
        this.intent = new Intent(app.intent);
        this.icon = app.icon;
        this.itemType = 0;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("intent", intent == null ? null : intent.toUri(0));
    }

    /** An icon the user picked: theme changes leave it. */
    public boolean customIcon;
    /** The named drawable the icon comes from, or null for the app's own icon. */
    public Intent.ShortcutIconResource iconResource;
    /** The icon drawn from the icon cache. */
    public Bitmap mIcon;
}
