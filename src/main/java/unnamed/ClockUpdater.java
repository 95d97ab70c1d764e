package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallevia.launcher.LauncherAppState;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.clock.ClockView;
import com.model.x.launcher.R;

import java.util.Calendar;

/**
 * Kind 0 gives the clock its style (its own key, else the one picked in ClockSettingActivity) and
 * recolours it for the current icon theme; kind 1 turns its hands to the time.
 */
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
            Context context = clock.getContext();
            String key = TextUtils.isEmpty(clock.customThemeKey) ? PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("pref_widget_clock_theme_key", context.getString(R.string.pref_default_clock_widget_theme))
                    : clock.customThemeKey;
            // The style's face fills the clock's frame, under the hands.
            ViewGroup frame = (ViewGroup) clock.frameView;
            frame.removeAllViews();
            LayoutInflater.from(context).inflate(ClockSettingActivity.getThemeLayout(context, key), frame);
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
