package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallevia.widget.clock.ClockSettingActivity;

/**
 * Click handlers picked by kind; kind 1 is the clock theme picker's OK: the picked theme is saved,
 * clock widgets are told to update, and the picker closes.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ClockSettingActivity activity = (ClockSettingActivity) this.target;
        if (activity.themeKey != null) {
            LauncherPrefs.getInstance(activity).putString(LauncherPrefs.getPrefName(activity), "pref_widget_clock_theme_key", activity.themeKey);
            activity.themeApplied = true;
            Intent update = new Intent("action_clock_view_update");
            update.putExtra("extra_is_drop_widget", activity.isDropWidget);
            update.setPackage(activity.getPackageName());
            activity.sendBroadcast(update);
        }
        activity.finish();
    }
}
