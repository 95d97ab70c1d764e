/*
 * Checks AppOpenAdCallback, built on an AdController with a number that selects which ad slot it
 * serves: 0 for the app-open ad, 1 for the pending ad. Showing clears that slot, sets its state to
 * none and tells the listener. For the app-open slot it also resets loadedTime, sets the static
 * interstitialShown flag and bumps today's show counter in the ad_events preferences. Dismissing
 * the pending ad tells the listener once, drops it, and marks the controller FINISHED 2000 ms
 * later on the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ads.AdController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdCallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static final class Events implements AdListener {
        int shown;
        int closed;

        @Override
        public void onAdShow() {
            shown++;
        }

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    private int shownToday() {
        // Uses the same key format the callback writes, with the day formatted yyyyMMdd in
        // Locale.US, so a run across midnight would read a fresh key.
        String key = "daily_show_ad_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return app.getSharedPreferences("ad_events", Context.MODE_PRIVATE).getInt(key, 0);
    }

    @Test
    public void appOpenAdShowsOnceAndAFailedOneIsDetached() {
        AdHelper.context = app;
        AdController controller = new AdController("interstitial");
        Events events = new Events();
        controller.listener = events;
        AppOpenAdCallback callback = new AppOpenAdCallback(controller, 0);
        controller.appOpenAd = new AppOpenAd();
        controller.appOpenState = "showing";
        controller.loadedTime = 5L;

        callback.onAdShowedFullScreenContent();
        assertEquals(1, events.shown);
        assertNull(controller.appOpenAd);
        assertEquals("none", controller.appOpenState);
        assertEquals(-1L, controller.loadedTime);
        assertTrue(AdController.interstitialShown);
        // Robolectric starts each test with empty preferences, so 1 means exactly one increment.
        assertEquals(1, shownToday());

        AppOpenAd failed = new AppOpenAd();
        // The failed ad carries this callback as its event callback when it reports the failure.
        failed.setAdEventCallback(callback);
        controller.appOpenAd = failed;
        controller.appOpenState = "showing";
        // A failure to show also clears the slot and resets its state, just as a successful show
        // does.
        callback.onAdFailedToShowFullScreenContent(new FullScreenContentError(1, "internal"));
        assertNull(controller.appOpenAd);
        assertEquals("none", controller.appOpenState);
    }

    @Test
    public void pendingAdClosesOnceAndFinishesTwoSecondsLater() {
        AdHelper.context = app;
        AdController controller = new AdController("rewarded");
        Events events = new Events();
        controller.listener = events;
        controller.pendingAd = new Object();
        controller.pendingState = "showing";
        AppOpenAdCallback callback = new AppOpenAdCallback(controller, 1);

        callback.onAdShowedFullScreenContent();
        assertNull(controller.pendingAd);
        assertEquals("none", controller.pendingState);
        assertEquals(1, events.shown);

        callback.onAdDismissedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
        // The second dismiss adds no close event.
        assertEquals(1, events.closed);
        assertNull(controller.listener);
        // At 1999 ms the delayed finish has not run; one more millisecond runs it, so the delay is
        // exactly 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(controller.status);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertSame(AdStatus.FINISHED, controller.status);
    }
}
