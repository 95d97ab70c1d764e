package com.jallevia.launcher;

import android.content.ContentValues;

/**
 * One item of the home screen: where it lives (container, screen, cell) and how big it is.
 */
public class ItemInfo {
    public long id = -1;
    public int itemType;
    /** -100 is the desktop, -101 the hotseat, any other value a folder's id. */
    public long container = -1;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    public boolean requiresDbUpdate;

    void onAddToDatabase(ContentValues values) {
        values.put("itemType", itemType);
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
        values.put("title", title == null ? null : title.toString());
    }
}
