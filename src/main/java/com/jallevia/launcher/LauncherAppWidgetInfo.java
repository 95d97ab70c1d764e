package com.jallevia.launcher;

import android.content.ContentValues;

/** A home-screen widget: the id that AppWidgetHost knows it by. itemType 4 is a widget. */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;

    public LauncherAppWidgetInfo(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        this.itemType = 4;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", appWidgetId);
    }
}
