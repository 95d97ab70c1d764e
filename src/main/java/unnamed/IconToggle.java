package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.widget.ImageView;

/** A two-state quick-setting icon (Bluetooth): icon 1 when on, 0 when off or absent. */
public final class IconToggle {
    public final int[] iconResIds;
    public ImageView iconView;

    public IconToggle(int[] iconResIds) {
        this.iconResIds = iconResIds;
    }

    public int getState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() ? 1 : 0;
    }
}
