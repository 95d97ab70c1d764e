package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** ContextCompat.registerReceiver: flags 2 exports the receiver, 4 keeps it to this app. */
public abstract class hk0 {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags == 2 ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
    }
}
