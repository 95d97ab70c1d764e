package unnamed;

import android.os.Build;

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

    public static int dpToPx(android.content.Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the drawable id of resources (a theme package's) as the wallpaper; a failure leaves it as it was. */
    public static void applyWallpaper(android.content.Context context, android.content.res.Resources resources, int id) {
        try (java.io.InputStream in = resources.openRawResource(id)) {
            android.app.WallpaperManager.getInstance(context).setStream(in);
        } catch (java.io.IOException | RuntimeException e) {
            android.util.Log.w("NetworkUtils", "wallpaper not set", e);
        }
    }

    /** Whether the active network is connected. */
    public static boolean isNetworkAvailable(android.content.Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether network work is allowed (the user's data setting); on unless turned off. */
    public static boolean enabled = true;
}
