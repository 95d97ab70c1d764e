package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class NetworkUtils {
    /** Whether per-screen wallpapers (home and lock, API 24) are there. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }

    // postOnAnimation (API 16) and PathInterpolator (API 21) are there.
    public static final boolean usePostOnAnimation = Build.VERSION.SDK_INT >= 16;
    public static final boolean hasPostOnAnimation = usePostOnAnimation;
    public static final boolean useInterpolator = Build.VERSION.SDK_INT >= 21;
    /** Whether the detail screen's head follows its list's scrolling. */
    public static final boolean listenScroll = true;

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the drawable id of resources (a theme package's) as the wallpaper; a failure leaves it as it was. */
    public static void applyWallpaper(Context context, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id)) {
            WallpaperManager.getInstance(context).setStream(in);
        } catch (IOException | RuntimeException e) {
            Log.w("NetworkUtils", "wallpaper not set", e);
        }
    }

    /** Whether the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether network work is allowed (the user's data setting); on unless turned off. */
    public static boolean enabled = true;
}
