package unnamed;

import com.jallevia.launcher.LauncherApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The store's wallpaper feed: downloaded from feedUrl, stored, and read back as items. */
public abstract class WallpaperUtils {
    public static String feedUrl = "https://cdn.example/resources/Wallpapers/wallpaper_list.json";

    static File feedFile() {
        return new File(LauncherApplication.getContext().getFilesDir(), "store/wallpaper_list.json");
    }

    /** Downloads the feed over the stored copy; a failed download keeps the stored copy. */
    public static boolean downloadWallpaperJson() {
        Request request = new Request.Builder().url(feedUrl).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            String json = response.body().string();
            new JSONObject(json);
            File file = feedFile();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    /** Downloads url into file; false, with no file left, when that fails. */
    public static boolean download(String url, File file) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), response.body().bytes());
            return true;
        } catch (IOException | IllegalArgumentException e) {
            file.delete();
            return false;
        }
    }

    /** The stored feed, or null when there is none. */
    public static String readWallpaperJson() {
        try {
            return new String(Files.readAllBytes(feedFile().toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The stored feed's wallpapers; none when nothing is stored. */
    public static ArrayList storedWallpapers() {
        String json = readWallpaperJson();
        return json != null ? parseWallpapers(json) : new ArrayList();
    }

    /** The feed's "wallpapers" entries; entries that are not objects are skipped, bad JSON gives none. */
    public static ArrayList parseWallpapers(String json) {
        ArrayList items = new ArrayList();
        try {
            JSONArray array = new JSONObject(json).optJSONArray("wallpapers");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                if (entry == null) {
                    continue;
                }
                WallpaperItem item = new WallpaperItem();
                item.name = entry.optString("name");
                item.thumbUrl = entry.optString("thumb_url");
                item.imageUrl = entry.optString("url");
                item.likeCount = entry.optInt("like");
                item.isPrime = entry.optInt("prime_tag") == 1;
                item.category = entry.optString("category");
                items.add(item);
            }
        } catch (JSONException e) {
            items.clear();
        }
        return items;
    }
}
