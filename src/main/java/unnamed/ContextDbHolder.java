package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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

    /**
     * Saves a wallpaper kept in the files dir (image, a path under it) as a picker tile, with a
     * thumbnail of the tile's size; a wallpaper saved before is not saved again.
     */
    public void saveItem(String image, Bitmap bitmap) throws IOException {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(db, "saved_wallpaper_images", "image = ?", new String[]{image}) > 0) {
            return;
        }
        String thumb = thumbName(image);
        int size = (int) (96 * owner.getResources().getDisplayMetrics().density);
        try (FileOutputStream out = new FileOutputStream(new File(owner.getFilesDir(), thumb))) {
            ThumbnailUtils.extractThumbnail(bitmap, size, size).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues row = new ContentValues();
        row.put("image_thumbnail", thumb);
        row.put("image", image);
        db.insert("saved_wallpaper_images", null, row);
    }

    /** A saved wallpaper's thumbnail, in the files dir itself, out of the kept wallpapers' folder. */
    static String thumbName(String image) {
        return new File(image).getName() + "_thumb.jpg";
    }

    /** Deletes a saved wallpaper (image, a path under the files dir): its file, its thumbnail and its row. */
    public void deleteItem(String image) {
        new File(owner.getFilesDir(), image).delete();
        new File(owner.getFilesDir(), thumbName(image)).delete();
        helper.getWritableDatabase().delete("saved_wallpaper_images", "image = ?", new String[]{image});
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
