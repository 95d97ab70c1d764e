package unnamed;

import com.jallevia.launcher.LauncherAppState;
import com.jallevia.widget.clock.ClockView;

import java.util.Calendar;

/** Kind 0 recolours the clock for the current icon theme; kind 1 turns its hands to the time. */
public final class ClockUpdater implements Runnable {
    public final ClockView clock;
    public final int kind;

    public ClockUpdater(ClockView clock, int kind) {
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            LauncherAppState state = LauncherAppState.INSTANCE.getNoCreate();
            if (state != null) {
                clock.updateIconColor(state.getIconCache());
            }
            return;
        }
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);
        clock.hourHand.setRotation(hour * 30f + minute * 0.5f);
        clock.minuteHand.setRotation(minute * 6f + second * 0.1f);
        clock.secondHand.setRotation(second * 6f);
    }
}
