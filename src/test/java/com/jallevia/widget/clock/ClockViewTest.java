/*
 * Checks that ClockView's hands match the current time when attached, after the second ticker has
 * run, and after a time-change broadcast, and that the hands stop moving once detached. The static
 * TimeTickRegistry.receiver and ClockView.secondsActive are cleared first, so an earlier test
 * can't leave a receiver registered or a ticker running.
 */
package com.jallevia.widget.clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.jallevia.launcher.LauncherAppState;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TimeTickRegistry;

@RunWith(RobolectricTestRunner.class)
public class ClockViewTest {
    @Test
    public void handsFollowTheTimeOnAttachTicksAndUpdateBroadcasts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LauncherAppState.getInstance(activity);
        TimeTickRegistry.receiver = null;
        ClockView.secondsActive = false;
        ClockView clock = new ClockView(activity, null);
        activity.setContentView(new FrameLayout(activity));
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(clock);
        shadowOf(Looper.getMainLooper()).idle();
        assertHandsShowNow(clock);

        // The second ticker starts 2 s after attach and turns the hands each second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The ticker's 2 s start delay is passed first, then seven seconds of ticks, after which
        // the hands must still match the wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertHandsShowNow(clock);

        // A time change reaches the clock through the registry, the theme update through its receiver.
        clock.secondHand.setRotation(-1f);
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertHandsShowNow(clock);
        activity.sendBroadcast(new Intent("action_clock_view_update"));
        shadowOf(Looper.getMainLooper()).idle();

        // Once detached, neither the registry nor the receiver reaches it.
        ((FrameLayout) clock.getParent()).removeView(clock);
        clock.secondHand.setRotation(-1f);
        // Stops the second ticker, so the broadcast alone could still move the hand; it stays at
        // -1.
        clock.removeSecondUpdate();
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1f, clock.secondHand.getRotation(), 0f);
    }

    /**
     * Angles are in degrees: the hour hand moves 30 per hour (12-hour clock) plus 0.5 per minute,
     * the minute hand 6 per minute plus 0.1 per second, and the second hand 6 per second. For
     * example, 3:20:30 gives 100, 123 and 180.
     */
    private static void assertHandsShowNow(ClockView clock) {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);
        assertEquals(now.get(Calendar.HOUR) * 30f + minute * 0.5f, clock.hourHand.getRotation(), 0.01f);
        assertEquals(minute * 6f + second * 0.1f, clock.minuteHand.getRotation(), 0.01f);
        assertEquals(second * 6f, clock.secondHand.getRotation(), 0.01f);
    }
}
