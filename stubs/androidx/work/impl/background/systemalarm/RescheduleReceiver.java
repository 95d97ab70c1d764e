// Stand-in for androidx.work's RescheduleReceiver (WorkManager is not served).
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Enabled only while work needs rescheduling after a reboot or clock change; no WorkManager runs in this build, so it has no work to reschedule. */
public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
