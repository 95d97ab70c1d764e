package com.welrovan.theme.store.config;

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

import unnamed.ThemeItem;

/** The theme store's config: downloaded from configUrl, stored, and read back as JSON text. */
public final class ThemeConfigService {
    public static String configUrl = "https://cdn.example/resources/Themes/theme_config.json";

    static File configFile() {
        return new File(LauncherApplication.getContext().getFilesDir(), "store/theme_config.json");
    }

    /** Downloads the config over the stored copy; a failed download or bad JSON keeps the stored copy. */
    public static boolean downloadConfig() {
        Request request = new Request.Builder().url(configUrl).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            String json = response.body().string();
            new JSONObject(json);
            File file = configFile();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    /** The stored config's themes; none when there is no config or it is not JSON. */
    public static ArrayList<JSONObject> themes() {
        ArrayList<JSONObject> themes = new ArrayList<>();
        String json = getConfigJson();
        try {
            JSONArray array = json != null ? new JSONObject(json).optJSONArray("themes") : null;
            for (int i = 0; array != null && i < array.length(); i++) {
                if (array.optJSONObject(i) != null) {
                    themes.add(array.optJSONObject(i));
                }
            }
        } catch (JSONException e) {
            themes.clear();
        }
        return themes;
    }

    /** The config's theme of that name; an empty one when it has none. */
    public static JSONObject findTheme(String name) {
        for (JSONObject theme : themes()) {
            if (theme.optString("theme_name").equals(name)) {
                return theme;
            }
        }
        return new JSONObject();
    }

    /** A config theme as an item of the store's theme lists: name, package, likes and cover. */
    public static ThemeItem toItem(JSONObject theme) {
        ThemeItem item = new ThemeItem(null, "com.welrovan.theme." + theme.optString("theme_name"), null);
        item.name = theme.optString("theme_name");
        item.likeCount = theme.optInt("theme_like");
        JSONArray previews = theme.optJSONArray("theme_preview");
        item.previewUrl = previews != null ? previews.optString(0, null) : null;
        return item;
    }

    /** The stored config, or null when there is none. */
    public static String getConfigJson() {
        try {
            return new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
