package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.sidebar.EyeProtectionActivity;

/**
 * The eye protection filter: a warm, see-through layer over the whole screen, added while
 * protection is on and removed when it goes off (EyeProtectionHelper.ACTION_CHANGED), and at the
 * schedule's start and end (EyeProtectionHelper.ACTION_SCHEDULE).
 */
public final class EyeProtectionFilter extends BroadcastReceiver {
    public static View filterView;

    @Override
    public void onReceive(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        boolean enabled = intent.getBooleanExtra("enabled", false);
        // The schedule's start or end: while the schedule is on, protection follows its window.
        if (EyeProtectionHelper.ACTION_SCHEDULE.equals(intent.getAction())) {
            EyeProtectionActivity.setScheduleAlarm(app);
            if (!EyeProtectionHelper.isScheduled(app)) {
                return;
            }
            enabled = EyeProtectionActivity.isProtectionActive(app);
            EyeProtectionHelper.setProtection(app, enabled);
        }
        if (enabled && filterView == null) {
            filterView = new View(app);
            filterView.setBackgroundColor(0x40ff8c00);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            // Without the display-over-apps grant the window is refused and no filter shows.
            try {
                windowManager.addView(filterView, params);
            } catch (RuntimeException e) {
                filterView = null;
            }
        } else if (!enabled && filterView != null) {
            windowManager.removeView(filterView);
            filterView = null;
        }
    }
}
