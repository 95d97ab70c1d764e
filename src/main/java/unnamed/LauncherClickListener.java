/*
 * Click listener in which value picks the action. Value 0 opens the all-apps view when the
 * helper's context is a Launcher. Any other value passes the context to
 * ClockLauncherHelper.handleClick.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.jallevia.launcher.Launcher;

public final class LauncherClickListener implements View.OnClickListener {
    public final int value;
    public final ClockLauncherHelper owner;

    public LauncherClickListener(ClockLauncherHelper helper, int i) {
        this.value = i;
        this.owner = helper;
    }

    @Override
    public final void onClick(View view) {
        int action = this.value;
        ClockLauncherHelper helper = owner;
        switch (action) {
            case 0: {
                Context context = helper.context;
                // When value is 0 and the context is not a Launcher, the click does nothing.
                if (context instanceof Launcher) {
                    ((Launcher) context).showAllApps(true, true);
                }
                return;
            }
            default:
                ClockLauncherHelper.handleClick(helper.context);
                return;
        }
    }
}
