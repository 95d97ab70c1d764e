/*
 * At construction, registers a receiver for connectivity broadcasts that holds this object. It
 * also keeps the connectivity service and a list for pickers.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;

/** Tells its pickers the network status (1 connected, 0 not) on each connectivity change. */
public final class NetworkHolder {
    public final Object manager;
    public final Object items = new ArrayList<PickerWrapper>();
    /**
     * Kind 4 selects the receiver's role. Field initializers run before the constructor body, so
     * the receiver exists when it is registered.
     */
    public final MultiActionReceiver receiver = new MultiActionReceiver(this, 4);

    public NetworkHolder(Context context) {
        this.manager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
