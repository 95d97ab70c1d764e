/*
 * Static helpers for device and display checks: unit conversion, overlay permission, starting an
 * activity with a fallback toast, navigation-bar detection, and a cached read of a UI version
 * system property. hasNavigationBar and getMiuiVersion swallow their failures and return a
 * fallback value instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public abstract class SystemUtils {
    public static final boolean isNougatOrLater = (Build.VERSION.SDK_INT >= 24);
    /**
     * -1 marks the version as not yet known. getMiuiVersion sets it on the first successful parse
     * and returns it directly after that.
     */
    public static int miuiVersion = -1;

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by display density and rounded. For
     * example, 10.4 dp at density 2.0 gives 20.8, which returns as 21.
     */
    public static int dpToPx(float dp, DisplayMetrics dm) {
        return Math.round(TypedValue.applyDimension(1, dp, dm));
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void startActivityOrToast(final Context context, Intent intent) {
        if (!IntentLauncher.startActivitySafely(context, intent)) {
            Toast.makeText(context, "Failed to activate", Toast.LENGTH_LONG).show();
        }
    }

    public static boolean hasNavigationBar(Resources resources) {
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = false;
        // getIdentifier returns 0 for a missing resource, in which case hasNav stays false.
        if (id > 0) {
            hasNav = resources.getBoolean(id);
        }

        try {
            // The brand check runs before the property lookup, so that brand always reports no
            // bar.
            if (TextUtils.equals("Meizu", Build.BRAND)) {
                return false;
            }

            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) getMethod.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A property value of "1" forces false and "0" forces true. Any other value, a null,
            // or a reflection failure falls back to the resource flag.
            if ("1".equals(navBarOverride)) {
                return false;
            } else if ("0".equals(navBarOverride)) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return hasNav;
    }

    public static int getMiuiVersion() {
        if (miuiVersion != -1) {
            return miuiVersion;
        }
        String line = null;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException e) {
            line = null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
        // While the version stays unknown, each call starts a new getprop process.
        if (line == null) return -1;
        // The property looks like "V12"; the leading letter is skipped.
        try {
            miuiVersion = Integer.parseInt(line.substring(1));
        } catch (Exception ignored) {
        }
        return miuiVersion;
    }
}
