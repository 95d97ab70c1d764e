package unnamed;

import android.content.Context;
import android.provider.Settings;

/** MIUI checks: whether the system is MIUI, its major version, and its overlay permission. */
public abstract class BrandUtils {
    public static final boolean isMiui = !systemProperty("ro.miui.ui.version.name").isEmpty();

    /** The MIUI version, e.g. 12 for "V12"; 0 when not MIUI. */
    public static int getMiuiVersion() {
        String name = systemProperty("ro.miui.ui.version.name");
        try {
            return name.startsWith("V") ? Integer.parseInt(name.substring(1)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isMiuiPermitted(Context context) {
        return Settings.canDrawOverlays(context);
    }

    private static String systemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value != null ? (String) value : "";
        } catch (Throwable e) {
            return "";
        }
    }
}
