/*
 * Keeps a flag of whether the device has a connected network: the constructor reads it once, then
 * listens for connectivity broadcasts through the application context, which outlives the context
 * passed in.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Restarts a tracker's unfinished requests when the device connects again. */
public final class ConnectivityMonitor {
    public boolean connected;
    public final RequestTracker tracker;

    public ConnectivityMonitor(Context context, RequestTracker tracker) {
        this.tracker = tracker;
        this.connected = checkConnected(context);
        context.getApplicationContext().registerReceiver(new MultiActionReceiver(this, 3), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static boolean checkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network (null) counts as disconnected, as does one that is not yet connected.
        return info != null && info.isConnected();
    }
}
