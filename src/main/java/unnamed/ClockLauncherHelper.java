package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.AlarmClock;

// Helper of the home-screen clock widget.
public final class ClockLauncherHelper {
    public final Context context;

    public ClockLauncherHelper(Context context) {
        this.context = context;
    }

    // A tap on the clock opens the clock app's alarms.
    public static void handleClick(Context context) {
        Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentLauncher.startActivitySafely(context, intent);
    }

    // Tells the clock views to redraw with the current settings.
    public void update() {
        context.sendBroadcast(new Intent("action_clock_view_update").setPackage(context.getPackageName()));
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable updateRunnable = new DelayedTask(this, 11);

    /** Flags shared with the widget broadcasts (none set). */
    public static int sharedFlag;
}
