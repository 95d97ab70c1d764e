package unnamed;

import java.util.Collection;
import java.util.Map;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Collection checks the callers share. */
public abstract class AdPreferenceUtil {
    public static boolean isNotEmpty(Collection items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection items) {
        return isEmpty(items);
    }

    /** Whether the item's action sheet may open: Prime wallpapers need Prime, which is never bought here. */
    public static boolean canShow(Object item) {
        return item != null && !(item instanceof WallpaperItem && ((WallpaperItem) item).isPrime)
                && !(item instanceof com.tortadex.wallpaper.WallpaperItem && ((com.tortadex.wallpaper.WallpaperItem) item).isPrime);
    }

    /** Logs a click on a recommended app. */
    public static void recordClick(String packageName) {
        Analytics.instance.tag("mix_ad");
        Analytics.instance.logEvent("click " + packageName);
    }

    public static boolean isNotEmpty(Map items) {
        return items != null && !items.isEmpty();
    }

    /** Kotlin's SupervisorJob(): a child failure does not cancel the others. */
    public static CompletableJob createJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
