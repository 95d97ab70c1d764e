/*
 * Reports wifi as a two-state switch: getState returns 1 when WifiManager says wifi is enabled and
 * 0 otherwise, used as an index into iconResIds.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

/** A two-state quick-setting icon (wifi): icon 1 when on, 0 when off. */
public final class IconSwitch {
    public final Object systemService;
    public final int[] iconResIds;
    public ImageView iconView;

    public IconSwitch(Context context, int[] iconResIds) {
        // The application context keeps the service from holding a short-lived activity.
        this.systemService = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.iconResIds = iconResIds;
    }

    public int getState() {
        return ((WifiManager) systemService).isWifiEnabled() ? 1 : 0;
    }
}
