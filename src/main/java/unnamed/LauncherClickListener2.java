/*
 * Handles a view click by an action code: it opens launcher search, finishes the activity, starts
 * a clock intent, or hands the context to LauncherContextHolder.d. Actions 0 and 1 cast the
 * context to Launcher or Activity, so the caller must pass a context of that type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrovan.theme.store.view.DetailTitleBar;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.launcher.Launcher;
import com.jallevia.widget.weather.CardWeatherClockCalendar1;

public final class LauncherClickListener2 implements View.OnClickListener {
    public final int action;
    public final Context context;

    public LauncherClickListener2(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    /**
     * The holder argument is not stored; action 3 has no case of its own and reaches the default
     * branch.
     */
    public LauncherClickListener2(LauncherContextHolder holder, Context context) {
        this.action = 3;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = CardWeatherClockCalendar1.h;
                ((Launcher) this.context).startSearch(null, false, null, true);
                return;
            case 1:
                int i2 = DetailTitleBar.b;
                ((Activity) this.context).finish();
                return;
            case 2:
                Intent clockIntent = LiuDigtalClock.getClockIntent(this.context);
                // Any exception from starting the clock activity, such as no activity matching the
                // intent, is swallowed, so the click simply does nothing.
                try {
                    this.context.startActivity(clockIntent);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                LauncherContextHolder.d(this.context);
                return;
        }
    }
}
