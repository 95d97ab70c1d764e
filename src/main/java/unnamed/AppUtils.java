package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class AppUtils {
    // The display metrics of the context; density is its pixels per dp.
    public static DisplayMetrics getInstance(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** The value the node's composition provides for key, or null when none is provided. */
    public static Object readLocal(ColorResolvingNode node, Object key) {
        return node.locals.get(key);
    }

    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /** The file's text, or "" when it can't be read. */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Replaces the file's text; a failed write is logged. */
    public static void writeFile(String path, String text) {
        try {
            Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("AppUtils", "can't write " + path, e);
        }
    }

    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    /** A trace section name as Trace takes it: at most 127 characters. */
    public static String toTraceSection(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    /** The activity's lifecycleScope: made once, on the main thread, cancelled when the activity is destroyed. */
    public static ActivityScope getLifecycleScope(ComponentActivity activity) {
        if (activity.lifecycleScope == null) {
            activity.lifecycleScope = new ActivityScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return activity.lifecycleScope;
    }

    /** Whether this app's wallpaper service of that simple class name is running. */
    public static boolean isWallpaperServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String className = context.getPackageName() + "." + serviceName;
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
