package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The picker's saved-wallpaper store: its owner (files dir) and database helper. */
public final class ContextDbHolder {
    public final Context owner;
    public final SQLiteOpenHelper helper;

    public ContextDbHolder(Context owner, SQLiteOpenHelper helper) {
        this.owner = owner;
        this.helper = helper;
    }

    /** The saved wallpapers, newest first, as picker tiles. */
    public List<SavedWallpaperItem> loadSavedItems() {
        List<SavedWallpaperItem> items = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query("saved_wallpaper_images",
                new String[]{"id", "image_thumbnail", "image"}, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                File thumb = new File(owner.getFilesDir(), c.getString(1));
                items.add(new SavedWallpaperItem(c.getInt(0), new File(owner.getFilesDir(), c.getString(2)),
                        new BitmapDrawable(owner.getResources(), BitmapFactory.decodeFile(thumb.getPath()))));
            }
        }
        return items;
    }
}
