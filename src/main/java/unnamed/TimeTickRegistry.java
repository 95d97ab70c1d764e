/*
 * Keeps a process-wide list of weakly held time-change listeners. The first register with a
 * non-null context creates a main-looper handler and registers one receiver for time, date and
 * time-zone changes on the application context, which later calls reuse. List changes run while
 * holding the list's own lock.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.liblauncher.util.TimeTickUtil$TimeChangeReceiver;

import j$.util.Collection$_EL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TimeTickRegistry {
    public static Handler handler;
    public static TimeTickUtil$TimeChangeReceiver receiver;
    public static final ArrayList listeners = new ArrayList();

    public static final void register(Context context, TimeChangeListener listener) {
        listener.getClass();
        // A null context returns before anything else, so the listener is not added.
        if (context == null) {
            return;
        }
        // receiver is assigned before registration, so if registration throws, the error is
        // swallowed and later calls do not try again.
        if (receiver == null) {
            handler = new Handler(Looper.getMainLooper());
            if (receiver == null) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                TimeTickUtil$TimeChangeReceiver timeChangeReceiver = new TimeTickUtil$TimeChangeReceiver();
                receiver = timeChangeReceiver;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.TIME_SET");
                intentFilter.addAction("android.intent.action.DATE_CHANGED");
                intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                try {
                    ContextCompat.registerReceiver(applicationContext, timeChangeReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
                } catch (Exception unused) {
                }
            }
        }
        Analytics.instance.track("TimeTickUtil");
        ViewAdapterHolder.broadcastReset(listener);
        ArrayList arrayList = listeners;
        synchronized (arrayList) {
            ListenerMatch match = new ListenerMatch(listener, 1);
            // Entries picked by a filter built from the listener are removed before a new weak
            // reference is appended, so the list does not keep the listener alive.
            Collection$_EL.removeIf(arrayList, new RemoveFilter(match, 3));
            arrayList.add(new WeakReference(listener));
        }
    }

    public static final void unregister(TimeChangeListener listener) {
        listener.getClass();
        Analytics.instance.track("TimeTickUtil");
        listener.toString();
        ViewAdapterHolder.broadcastResetAll();
        ArrayList arrayList = listeners;
        synchronized (arrayList) {
            ListenerMatch match = new ListenerMatch(listener, 0);
            // Two passes run: the first drops entries picked by a filter built from the listener,
            // and the second applies a separate filter to the remaining entries.
            Collection$_EL.removeIf(arrayList, new RemoveFilter(match, 1));
            ClearedFilter clearedFilter = new ClearedFilter(6);
            Collection$_EL.removeIf(arrayList, new RemoveFilter(clearedFilter, 2));
        }
    }
}
