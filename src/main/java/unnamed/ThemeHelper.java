package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import services.ControlCenterService;

/** Base of the Kotlin collection facades; its statics convert between sRGB, XYZ and L*. */
public abstract class ThemeHelper {
    // Linear sRGB (0..100) to XYZ under the D65 white; row 1 gives the luminance Y.
    public static final float[][] srgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    // An 8-bit sRGB channel as linear light in 0..100.
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    // Linear light in 0..100 as an 8-bit sRGB channel, clamped to 0..255.
    public static int delinearized(float component) {
        float normalized = component / 100.0f;
        float encoded = normalized <= 0.0031308f ? normalized * 12.92f
                : (float) (1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055);
        return Math.max(0, Math.min(255, Math.round(encoded * 255.0f)));
    }

    // Relative luminance Y (0..100) of a lightness L*; L* 50 gives about 18.4.
    public static float yFromLstar(float lstar) {
        float ft = (lstar + 16.0f) / 116.0f;
        float ft3 = ft * ft * ft;
        return 100.0f * (ft3 > 216.0f / 24389.0f ? ft3 : (116.0f * ft - 16.0f) / (24389.0f / 27.0f));
    }

    // The opaque gray with lightness L*; L* 50 gives 0xFF777777.
    public static int toArgbFromLstar(float lstar) {
        int channel = delinearized(yFromLstar(lstar));
        return Color.rgb(channel, channel, channel);
    }

    /** Saves the control centre's control order ("component;" per control); the next open shows it. */
    public static void saveControlOrder(Context context, String order) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("control_center_controls_order", order).apply();
        ControlCenterService.panelCreated = true;
    }

    // The icon studio's settings, read once from the preferences.
    public static IconLanguage3 studioConfig;

    public static IconLanguage3 studioConfig(Context context) {
        if (studioConfig == null) {
            String json = PreferenceManager.getDefaultSharedPreferences(context).getString("icon_studio_settings", null);
            studioConfig = json == null ? new IconLanguage3() : new Gson().fromJson(json, IconLanguage3.class);
        }
        return studioConfig;
    }

    /** Saves the icon studio's settings as JSON. */
    public static void save(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("icon_studio_settings", new Gson().toJson(studioConfig(context))).apply();
    }
}
