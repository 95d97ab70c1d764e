/*
 * Robolectric tests of the launcher's click handling, each reading started activities back through
 * the application's shadow. A tap on the detail title bar's back view finishes the activity, and a
 * tap on the clock starts the show-alarms intent. A start that throws SecurityException is caught
 * inside the listener, and a tap on the context holder's view sends a home intent limited to the
 * app's package.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;

import com.weather.widget.LiuDigtalClock;
import com.welrovan.theme.store.view.DetailTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherClickListener2Test {
    @Test
    public void detailBackArrowClosesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DetailTitleBar(activity).backView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clockTapOpensAlarmsAndAFailedStartIsSwallowed() {
        Application app = RuntimeEnvironment.getApplication();
        new LiuDigtalClock(app).performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());
        // This context throws on every start instead of passing the intent on, so
        // LauncherClickListener2 in mode 2 must catch the exception for onClick to return.
        ContextWrapper failing = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new SecurityException("denied");
            }
        };
        // Passing a null view shows that this mode does not use its argument, and the queue stays
        // empty because the clock's intent was already taken from it above.
        new LauncherClickListener2(failing, 2).onClick(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void holderTapGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        new LauncherContextHolder(new View(app)).view.performClick();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Because the intent has its package set, only home activities in this app's own package
        // can resolve it.
        assertEquals(app.getPackageName(), home.getPackage());
    }
}
