/*
 * Caches wallpaper colors both in a static in-memory map and as a JSON object in shared
 * preferences. Each entry is keyed by the given string plus "_light" and stores the color, the
 * time it was cached and a dark-mode flag that is always false here. Clearing empties both stores.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public abstract class WallpaperColorCache {
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static void clearCache(Context context) {
        // getClass forces a NullPointerException at once if the context is null.
        context.getClass();
        cache.clear();
        SharedPreferences wallPaperPrefs = context.getSharedPreferences("wallpaper_color_cache", 0);
        wallPaperPrefs.getClass();
        wallPaperPrefs.edit().clear().apply();
    }

    public static void cacheColor(Context context, int i, String str) {
        context.getClass();
        // For example, "home" becomes "home_light".
        String key = str.concat("_light");
        long currentTimeMillis = System.currentTimeMillis();
        cache.put(key, new CachedColor(i, currentTimeMillis, false));
        SharedPreferences wallPaperPrefs = context.getSharedPreferences("wallpaper_color_cache", 0);
        wallPaperPrefs.getClass();
        // The "{}" default makes the first write start from an empty JSON object.
        String cacheDataJson = wallPaperPrefs.getString("cache_data", "{}");

        // Any error here is swallowed, leaving the in-memory entry updated while the stored JSON
        // stays as it was.
        try {
            JSONObject jSONObject = new JSONObject(cacheDataJson);
            JSONObject colorJson = new JSONObject();
            colorJson.put("color", i);
            colorJson.put("timestamp", currentTimeMillis);
            colorJson.put("isDarkMode", false);
            jSONObject.put(key, colorJson);
            // apply writes in the background, so a read straight after may still see the old data.
            wallPaperPrefs.edit().putString("cache_data", jSONObject.toString()).apply();
        } catch (Exception unused) {
        }
    }
}
