/*
 * Checks two home-screen widgets hosted in a plain activity. ComposeWidgetView's time view opens
 * the alarm list and its date view opens a calendar app. TimerWidgetView's clock turns its second
 * hand each second, but only while the widget is attached to a window.
 */
package com.jallevia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.AlarmClock;
import android.widget.FrameLayout;

import com.jallevia.launcher.widget.ComposeWidgetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import unnamed.TimerWidgetView;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetsTest {
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void composeWidgetTimeOpensTheClockAndDateTheCalendar() {
        // A calendar activity is registered so the date tap has something to resolve; the started
        // intent carries the calendar category on its selector.
        ComponentName calendar = new ComponentName("com.example.calendar", "com.example.calendar.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_APP_CALENDAR);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(calendar);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(calendar, filter);
        ComposeWidgetView widget = new ComposeWidgetView(host());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        widget.timeView.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, app.getNextStartedActivity().getAction());
        widget.dateView.performClick();
        assertEquals(Intent.CATEGORY_APP_CALENDAR, app.getNextStartedActivity().getSelector().getCategories().iterator().next());
    }

    @Test
    public void timerWidgetTicksEverySecondOnlyWhileAttached() {
        Activity host = host();
        TimerWidgetView timer = new TimerWidgetView(host);
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        root.addView(timer);
        for (int i = 0; i < 2; i++) {
            // Before each simulated second the hand is parked at -1, so any other angle afterwards
            // proves that a tick ran, twice in a row.
            timer.clock.secondHand.setRotation(-1f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNotEquals(-1f, timer.clock.secondHand.getRotation(), 0f);
        }
        // Once removed, three seconds pass with the hand still at -1, showing that the ticker
        // stops on detach.
        root.removeView(timer);
        timer.clock.secondHand.setRotation(-1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(-1f, timer.clock.secondHand.getRotation(), 0f);
    }
}
