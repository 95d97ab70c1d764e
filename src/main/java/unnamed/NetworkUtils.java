package unnamed;

import android.os.Build;

public final class NetworkUtils {
    /** Whether per-screen wallpapers (home and lock, API 24) are there. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
