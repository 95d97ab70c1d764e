package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.BatteryManager;

/**
 * WorkManager's WorkConstraintsTracker: checks a spec's constraints and reports to the listener
 * whether they are met; the returned value is the tracking handle kept for the spec.
 */
public final class ConstraintTracking {
    public Context context;

    public boolean areMet(JobConstraints constraints) {
        if (this.context == null) {
            return true;
        }
        if (constraints.requiresNetwork) {
            ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null || cm.getActiveNetwork() == null) {
                return false;
            }
        }
        if (constraints.requiresCharging) {
            BatteryManager bm = (BatteryManager) this.context.getSystemService(Context.BATTERY_SERVICE);
            if (bm == null || !bm.isCharging()) {
                return false;
            }
        }
        return true;
    }

    public static Object listen(ConstraintTracking tracker, WorkSpecRecord spec, TaskDispatcher dispatcher, ForegroundTracker listener) {
        listener.onConstraintsChanged(spec, tracker.areMet(spec.constraints));
        return spec;
    }
}
