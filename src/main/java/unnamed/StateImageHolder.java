package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

/** A wifi toggle icon: images[0] while wifi is off, images[1] while it is on. */
public final class StateImageHolder {
    public final ImageView imageView;
    public final int[] images;
    public final MultiActionReceiver receiver = new MultiActionReceiver(this, 0);

    public StateImageHolder(ImageView imageView, int[] images) {
        this.imageView = imageView;
        this.images = images;
        imageView.setImageResource(images[getState()]);
        imageView.getContext().registerReceiver(receiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    /** 1 while wifi is on, else 0. */
    public int getState() {
        WifiManager wifi = (WifiManager) imageView.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.isWifiEnabled() ? 1 : 0;
    }
}
