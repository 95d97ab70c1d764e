/*
 * Checks that WallpaperColorCache writes each color as JSON into the "cache_data" string of the
 * "wallpaper_color_cache" preferences. Each entry sits under the given name plus "_light", with
 * isDarkMode false, and is mirrored in the static in-memory map; clearCache empties both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperColorCacheTest {
    @Test
    public void cachesColorsUnderLightKeysAndClearsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("wallpaper_color_cache", 0);
        WallpaperColorCache.cacheColor(app, 0xFF112233, "home");
        WallpaperColorCache.cacheColor(app, 0xFF445566, "lock");

        JSONObject stored = new JSONObject(prefs.getString("cache_data", "{}"));
        JSONObject home = stored.getJSONObject("home_light");
        assertEquals(0xFF112233, home.getInt("color"));
        assertFalse(home.getBoolean("isDarkMode"));
        assertTrue(stored.has("lock_light"));
        // The in-memory map holds CachedColor values under the same "_light" key as the stored
        // JSON.
        assertEquals(0xFF445566, ((CachedColor) WallpaperColorCache.cache.get("lock_light")).color);

        WallpaperColorCache.clearCache(app);
        assertTrue(WallpaperColorCache.cache.isEmpty());
        // Clearing removes the preference key entirely rather than writing an empty object.
        assertFalse(prefs.contains("cache_data"));
    }
}
