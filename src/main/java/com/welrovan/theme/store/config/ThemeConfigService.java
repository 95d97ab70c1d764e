package com.welrovan.theme.store.config;

import com.jallevia.launcher.LauncherApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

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

    /** The stored config, or null when there is none. */
    public static String getConfigJson() {
        try {
            return new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
