/*
 * A single Robolectric test of LauncherClickListener over a ClockLauncherHelper, comparing the
 * listener's modes by what each one starts on the application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.AlarmClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherClickListenerTest {
    @Test
    public void clockTapOpensAlarmsAndAllAppsNeedsTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        ClockLauncherHelper helper = new ClockLauncherHelper(app);
        View view = new View(app);

        // In a plain Application, mode 0 leaves the started-activity queue empty, so only the mode
        // 1 click that follows produces an intent.
        new LauncherClickListener(helper, 0).onClick(view);
        assertNull(shadowOf(app).getNextStartedActivity());

        new LauncherClickListener(helper, 1).onClick(view);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
