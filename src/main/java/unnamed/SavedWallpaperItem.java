/*
 * Picker tile for a wallpaper saved to a file and recorded under an id in a database table.
 * Clicking loads the file as the wallpaper through the activity, deleting removes both stored
 * image files and then the table row, and saving runs a save task for the file.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.android.wallpaperpicker.WallpaperPickerActivity;

import java.io.File;

public final class SavedWallpaperItem extends WallpaperTile {
    public final File file;
    public final int id;

    public SavedWallpaperItem(int i, File file, BitmapDrawable thumb) {
        super(thumb);
        this.file = file;
        this.id = i;
    }

    @Override
    public final void onClick(WallpaperPickerActivity a) {
        a.s(false);
        UriImageSource source = new UriImageSource(a, Uri.fromFile(this.file));
        File file = this.file;
        // The absolute path is set on the source in addition to its Uri.
        source.path = file.getAbsolutePath();
        a.loadWallpaper(source, false, true, null, new TaggedCallback(8, source, a));
    }

    @Override
    public final void onDelete(WallpaperPickerActivity a) {
        ContextDbHolder holder = a.t;
        Context context = (WallpaperPickerActivity) holder.owner;
        SQLiteDatabase writableDatabase = ((SavedWallpaperDbHelper) holder.helper).getWritableDatabase();
        // The row holds the thumbnail and image file names, which are resolved against the app's
        // files directory.
        Cursor query = writableDatabase.query("saved_wallpaper_images", new String[]{"image_thumbnail", "image"}, "id = ?", new String[]{Integer.toString(this.id)}, null, null, null, null);
        // With no matching row no files are deleted, but the row delete below still runs and
        // simply removes nothing.
        if (query.moveToFirst()) {
            new File(context.getFilesDir(), query.getString(0)).delete();
            new File(context.getFilesDir(), query.getString(1)).delete();
        }
        // The cursor is closed before the delete so the query is not left open.
        query.close();
        writableDatabase.delete("saved_wallpaper_images", "id = ?", new String[]{Integer.toString(this.id)});
    }

    @Override
    public final void onSave(WallpaperPickerActivity a) {
        ImageUriSource source;
        File file = this.file;
        Uri uri = Uri.fromFile(file);
        source = new ImageUriSource(a, uri);
        // The save task is built from the file's Uri and the activity.
        Checks.runChecked(a, new WallpaperSaveTask(source, a, 0), a.m);
    }
}
