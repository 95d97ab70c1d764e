package com.jallevia.launcher;

import android.content.ContentValues;

/**
 * A home-screen widget: the id that AppWidgetHost knows it by. itemType 4 is an app widget, 5 one
 * of the launcher's own, named by providerName (an OSWidgets kind).
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public String providerName;

    public LauncherAppWidgetInfo(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        this.itemType = 4;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", appWidgetId);
        values.put("appWidgetProvider", providerName);
    }
}
