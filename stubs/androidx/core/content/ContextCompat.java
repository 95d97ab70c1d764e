// Stand-in for AndroidX Core's ContextCompat (androidx.core, not served): registers a receiver with its export flag.
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ContextCompat {
    /** The receiver takes broadcasts from other apps. */
    public static final int RECEIVER_EXPORTED = 2;
    /** The receiver takes broadcasts from this app only. */
    public static final int RECEIVER_NOT_EXPORTED = 4;

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }
}
