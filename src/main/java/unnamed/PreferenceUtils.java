package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class PreferenceUtils {
    /** Compose's mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState createMutableState(Object value, SnapshotPolicies policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    /** The launcher's preferences. */
    public static SharedPreferences getPrefs(Context context) {
        return LauncherPrefs.getInstance(context).getPrefs(LauncherPrefs.getPrefName(context));
    }

    /** The marquee border colours saved as "c1,c2,..."; red, green and blue when none are saved. */
    public static int[] getMarqueeColors(Context context) {
        String saved = getPrefs(context).getString("pref_marquee_colors", "");
        if (saved.isEmpty()) {
            return new int[]{0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
        }
        String[] parts = saved.split(",");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            colors[i] = Integer.parseInt(parts[i].trim());
        }
        return colors;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** A duration in ns as OkHttp's task log shows it, 6 wide: " 12 µs", "  3 ms", "  2 s ". */
    public static String formatDuration(long ns) {
        String s;
        if (ns <= -999_500_000) {
            s = (ns - 500_000_000) / 1_000_000_000 + " s ";
        } else if (ns <= -999_500) {
            s = (ns - 500_000) / 1_000_000 + " ms";
        } else if (ns <= 0) {
            s = (ns - 500) / 1_000 + " µs";
        } else if (ns < 999_500) {
            s = (ns + 500) / 1_000 + " µs";
        } else if (ns < 999_500_000) {
            s = (ns + 500_000) / 1_000_000 + " ms";
        } else {
            s = (ns + 500_000_000) / 1_000_000_000 + " s ";
        }
        return String.format("%6s", s);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** The bitmap scaled to a size x size square. */
    public static Bitmap resize(Bitmap bitmap, int size) {
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    /** Logs a task's step at FINE on TaskExecutor's logger, as OkHttp's task runner does: queue, message, task. */
    public static void log(TaskItem item, TaskKey key, String message) {
        java.util.logging.Logger.getLogger("unnamed.TaskExecutor").fine(key.name + " " + String.format("%-22s", message) + ": " + item.name);
    }

    /** The bitmap cut to a disc: the circle inside its square, transparent outside. */
    public static Bitmap toDisc(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap disc = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(disc).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return disc;
    }

    /** The user's own wallpapers, as the store's json list. */
    public static void setMineWallpaperData(Context context, String data, boolean commit) {
        putData(context, "mine_wallpaper_data", data, commit);
    }

    public static void setFavoriteWallpaperData(Context context, String data, boolean commit) {
        putData(context, "favorite_wallpaper_data", data, commit);
    }

    private static void putData(Context context, String key, String data, boolean commit) {
        SharedPreferences.Editor editor = getPrefs(context).edit().putString(key, data);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static String getLiveWallpaperKey(Context context) {
        return getPrefs(context).getString("pref_live_wallpaper_key", "");
    }

    public static void putString(Context context, String key, String value) {
        putString(getPrefs(context), key, value);
    }

    /** The wallpaper picked in the preview: its name and the key its files are saved under. */
    public static void saveSelectedName(Context context, String name) {
        putString(context, "pref_selected_wallpaper_name", name);
    }

    /** The selected wallpaper's key, which the live wallpaper reads as getLiveWallpaperKey. */
    public static void saveSelectedKey(Context context, String key) {
        putString(context, "pref_live_wallpaper_key", key);
    }
}
