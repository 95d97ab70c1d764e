/*
 * Each of query, insert, update and delete takes its table from the URI's first path segment. It
 * passes the caller's selection and values straight to SQLite through the one DatabaseHelper made
 * in onCreate. Every write then notifies observers of the URI through notifyChange, and an id
 * appended to the URI never narrows the rows.
 */
package com.jallevia.launcher;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Stores the home screen: the favorites table (items and their cells) and the workspaceScreens
 * table (pages and their order). A URI names its table by its first path segment.
 */
public class LauncherProvider extends ContentProvider {
    public static final String AUTHORITY = "com.model.x.launcher.settings";
    private static final String DATABASE_NAME = "launcher.db";
    /** The folder of system apps that the first layout makes; it is the first row written. */
    public static final long S_SYSTEM_FOLDER_ID = 1;

    /** The hotseat's items as last loaded: the favourites that every page shares. */
    public static final ArrayList<ItemInfo> mCommonFavorite = new ArrayList<>();

    private DatabaseHelper mOpenHelper;

    static final class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // Version 1 with the default cursor factory; onCreate below runs only when the
            // database file does not exist yet.
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // container holds values such as LauncherSettings$Favorites' desktop (-100) and
            // hotseat (-101), while cellX and cellY with spanX and spanY place the item in cells.
            db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
                    + " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER,"
                    + " spanX INTEGER, spanY INTEGER, itemType INTEGER, appWidgetId INTEGER,"
                    + " appWidgetProvider TEXT)");
            db.execSQL("CREATE TABLE workspaceScreens (_id INTEGER PRIMARY KEY, screenRank INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mOpenHelper.getReadableDatabase().query(uri.getPathSegments().get(0), projection,
                selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mOpenHelper.getWritableDatabase().insert(uri.getPathSegments().get(0), null, values);
        notifyChange(uri);
        // SQLiteDatabase.insert returns -1 on failure, giving null here; otherwise the row id is
        // appended, so id 7 on the notify URI gives …/favorites/7?notify=true.
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mOpenHelper.getWritableDatabase().update(uri.getPathSegments().get(0), values,
                selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = mOpenHelper.getWritableDatabase().delete(uri.getPathSegments().get(0), selection,
                selectionArgs);
        notifyChange(uri);
        return count;
    }

    private void notifyChange(Uri uri) {
        // A missing parameter also notifies, so only an explicit notify=false, as in
        // CONTENT_URI_NO_NOTIFICATION, stays silent.
        if (!"false".equals(uri.getQueryParameter("notify"))) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }
}
