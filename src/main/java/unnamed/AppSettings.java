package unnamed;

import android.content.Context;
import android.net.Uri;

import com.tortadex.LiveEffectItem;

import java.io.File;
import java.util.HashMap;

/** App-wide settings: the live-effect registry, wallpaper folders and the last store visit. */
public final class AppSettings {
    public static long lastGooglePlayTime;
    public static final HashMap<String, LiveEffectItem> effectItems = new HashMap<>();

    /** The live effect registered under the name, or null. */
    public static LiveEffectItem getEffectItem(String name) {
        return effectItems.get(name);
    }

    /** Folder of a downloaded wallpaper, under the app's files. */
    public static String getWallpaperDir(Context context, String wallpaperName) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "wallpaper" + File.separator + wallpaperName;
    }

    /** The file a file:// uri names. */
    public static File toFile(Uri uri) {
        return new File(uri.getPath());
    }

    /** MutableStateFlow(value): a state holder the studio's readers poll. */
    public static MutableState stateOf(Object value) {
        return new MutableState(value);
    }

    /** The live effects saved for a wallpaper type and key, as known effect names joined by ','. */
    public static java.util.ArrayList<LiveEffectItem> loadLiveEffectItems(Context context, int type, String key) {
        java.util.ArrayList<LiveEffectItem> items = new java.util.ArrayList<>();
        String names = PreferenceUtils.getPrefs(context).getString("live_effect_items_" + type + "_" + key, "");
        for (String name : names.split(",")) {
            LiveEffectItem item = getEffectItem(name);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /** A wallpaper's live effects: those the user saved for it, else those its config names. */
    public static java.util.ArrayList<LiveEffectItem> loadEffectItems(Context context, String name, String effectConfig) {
        java.util.ArrayList<LiveEffectItem> items = new java.util.ArrayList<>();
        String names = PreferenceUtils.getPrefs(context).getString("pref_effect_items_" + name, effectConfig);
        if (names != null) {
            for (String effect : names.split(",")) {
                LiveEffectItem item = getEffectItem(effect.trim());
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** Effects draw on the GL surface; a wallpaper without effects uses the plain view. */
    public static boolean prefersSurfaceView(java.util.ArrayList<LiveEffectItem> items) {
        return !items.isEmpty();
    }

    /** Where a downloaded wallpaper's files are. */
    public static String getWallpaperPath(Context context, String name) {
        return getWallpaperDir(context, name);
    }

    /** Saves the downloaded wallpaper's record (path, version, effects) under its name. */
    public static void saveWallpaperItem(Context context, com.tortadex.wallpaper.WallpaperItem item) {
        try {
            org.json.JSONObject json = new org.json.JSONObject().put("name", item.name).put("title", item.title)
                    .put("localPath", item.localPath).put("version", item.version).put("effectConfig", item.effectConfig);
            PreferenceUtils.getPrefs(context).edit().putString("pref_wallpaper_item_" + item.name, json.toString()).apply();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
