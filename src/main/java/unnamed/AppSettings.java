package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.model.x.launcher.R;
import com.tortadex.LiveEffectItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.wallpaper.WallpaperItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** App-wide settings: the live-effect registry, wallpaper folders and the last store visit. */
public final class AppSettings {
    public static long lastGooglePlayTime;
    /** The live effects offered, by name, in the order listed; the marquee keeps its values in its preferences. */
    public static final HashMap<String, LiveEffectItem> effectItems = new LinkedHashMap<>();

    static {
        RGBLightGLItem marquee = new RGBLightGLItem(R.drawable.ic_marquee1, R.string.live_effect_marquee1, "marquee",
                new int[]{-196608, -255, -16646399, -16646145, -16711170, -65026, -196608}, 2500, 0, 10);
        marquee.fromPreferences = true;
        effectItems.put(marquee.name, marquee);
        BreathLightItem breath = new BreathLightItem(0, 0, "breath");
        breath.colors = new int[]{0xFFFF0000, 0xFF0000FF};
        breath.speed = 5;
        breath.width = 12;
        effectItems.put(breath.name, breath);
        effectItems.put("rgb_light", new RGBLightItem(0, 0, "rgb_light"));
        effectItems.put("picture_disc", new PictureParticleItem(0, 0, "picture_disc"));
    }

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
    public static ArrayList<LiveEffectItem> loadLiveEffectItems(Context context, int type, String key) {
        return itemsNamed(PreferenceUtils.getPrefs(context).getString("live_effect_items_" + type + "_" + key, ""));
    }

    /** A wallpaper's live effects: those saved for it, else those its config names. */
    public static ArrayList<LiveEffectItem> loadEffectItems(Context context, String name, String effectConfig) {
        return itemsNamed(PreferenceUtils.getPrefs(context).getString("live_effect_items_0_" + name, effectConfig));
    }

    /** The registered effects of the names; unknown names are skipped. */
    static ArrayList<LiveEffectItem> itemsNamed(String names) {
        ArrayList<LiveEffectItem> items = new ArrayList<>();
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
    public static boolean prefersSurfaceView(ArrayList<LiveEffectItem> items) {
        return !items.isEmpty();
    }

    /** Where a downloaded wallpaper's files are. */
    public static String getWallpaperPath(Context context, String name) {
        return getWallpaperDir(context, name);
    }

    /** Saves the downloaded wallpaper's record (path, version, effects) under its name. */
    public static void saveWallpaperItem(Context context, WallpaperItem item) {
        try {
            JSONObject json = new JSONObject().put("name", item.name).put("title", item.title)
                    .put("localPath", item.localPath).put("version", item.version).put("effectConfig", item.effectConfig);
            // Its effects become the live wallpaper's (type 0, keyed by name); a running service reloads them.
            PreferenceUtils.getPrefs(context).edit().putString("pref_wallpaper_item_" + item.name, json.toString())
                    .putString("live_effect_items_0_" + item.name, item.effectConfig).apply();
            context.sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(context.getPackageName()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The downloaded wallpapers whose records saveWallpaperItem kept: their names, titles and effects. */
    public static ArrayList<WallpaperItem> loadWallpaperItems(Context context) {
        ArrayList<WallpaperItem> items = new ArrayList<>();
        for (Map.Entry<String, ?> entry : PreferenceUtils.getPrefs(context).getAll().entrySet()) {
            if (entry.getKey().startsWith("pref_wallpaper_item_")) {
                try {
                    JSONObject json = new JSONObject((String) entry.getValue());
                    WallpaperItem item = new WallpaperItem();
                    item.name = json.getString("name");
                    item.title = json.optString("title", item.name);
                    item.effectConfig = json.optString("effectConfig", null);
                    items.add(item);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return items;
    }
}
