/*
 * Keeps the user's likes as one boolean per wallpaper id in a private preferences file, and lists
 * the files in the set screen's local folder.
 */
package unnamed;

import android.content.Context;

import com.jallevia.launcher.LauncherApplication;
import com.welrovan.theme.store.WallpaperSetActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** Local wallpaper files and the user's likes, kept in their own preferences. */
public abstract class WallpaperUtils2 {
    static final String LIKES = "wallpaper_likes";

    public static boolean fileExists(String path) {
        // A null path counts as no file instead of failing.
        return path != null && new File(path).exists();
    }

    public static boolean isLiked(Context context, String id) {
        return context.getSharedPreferences(LIKES, Context.MODE_PRIVATE).getBoolean(id, false);
    }

    public static void setLiked(Context context, String id, boolean liked) {
        // apply writes to disk in the background, but a read made just after it already sees the
        // new value.
        context.getSharedPreferences(LIKES, Context.MODE_PRIVATE).edit().putBoolean(id, liked).apply();
    }

    /** The wallpaper files kept in the local wallpaper folder, newest first. */
    public static ArrayList<File> getLocalWallpapers() {
        ArrayList<File> files = new ArrayList<>();
        File[] saved = WallpaperSetActivity.localDir(LauncherApplication.getContext()).listFiles();
        // listFiles gives null when the folder is missing or unreadable, and the list then stays
        // empty.
        if (saved != null) {
            Collections.addAll(files, saved);
            files.sort(new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // b before a sorts by modification time descending, so a file changed later
                    // comes first.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
        }
        return files;
    }
}
