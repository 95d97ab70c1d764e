package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** ContextCompat.registerReceiver under another renamed name; flags as in hk0. */
public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return hk0.registerReceiver(context, receiver, filter, flags);
    }
}
