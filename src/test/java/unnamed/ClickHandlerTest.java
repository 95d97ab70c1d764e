/*
 * Covers three click paths: the wallpaper-wall interval rows, a toolbox picker and a list-row
 * callback. The interval test clicks each row and reads the stored interval back in milliseconds.
 * It then clears the static selection and reopens the guide, to show that the choice is read from
 * preferences. The other two tests build handlers directly and read the activity result or the
 * callback's argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.TestApps;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.liblauncher.wallpaperwall.service.WallpaperWallServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    @Test
    public void wallIntervalRowsStoreHourTwelveHoursOrDayReadAgainAfterARestart() throws Exception {
        LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
        WallpaperWallGuideActivity guide = (WallpaperWallGuideActivity) TestApps.openRow(settings, "pref_wallpaper_wall");
        SharedPreferences prefs = guide.getSharedPreferences("wallpaper_wall_prefs", 0);
        guide.binding.freq12hView.performClick();
        // 43200000 ms is 12 × 3600000, that is, twelve hours.
        assertEquals(43200000L, prefs.getLong("interval_times", 0));
        // Selection is exclusive: the clicked row is selected and the hourly row is not.
        assertTrue(guide.binding.freq12hView.isSelected());
        assertFalse(guide.binding.freq1hView.isSelected());
        guide.binding.freq1hView.performClick();
        assertEquals(3600000L, prefs.getLong("interval_times", 0));
        guide.binding.freq24hView.performClick();
        assertEquals(86400000L, prefs.getLong("interval_times", 0));

        // After a restart the guide and the wall take the stored day, not the first row.
        WallpaperWallGuideActivity.sSelectedIndex = 0;
        WallpaperWallGuideActivity again = (WallpaperWallGuideActivity) TestApps.openRow(settings, "pref_wallpaper_wall");
        assertTrue(again.binding.freq24hView.isSelected());
        // The time is three whole days plus 5 ms and there are 2 photos. The expected index, 1,
        // depends on the interval that the reopened guide reports.
        assertEquals(1, WallpaperWallServices.photoIndex(3 * 86400000L + 5, WallpaperWallGuideActivity.interval(again), 2));
    }

    @Test
    public void toolboxPickReturnsTheUri() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ClickHandler's second argument is the position and the third the case. Position 1 of
        // this 0-based list picks the second item, whose uri comes back.
        Picker picker = new Picker(activity, Arrays.asList(new ToolboxItem("a://1"), new ToolboxItem("a://2")));
        new ClickHandler(picker, 1, 2).onClick(null);
        ShadowActivity shadow = shadowOf(activity);
        // The result is set with RESULT_OK and carries the uri under the toolbox_uri extra before
        // the activity finishes.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("a://2", shadow.getResultIntent().getStringExtra("toolbox_uri"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listRowTellsItsPosition() {
        // Starts at -1 so that an unset position cannot pass as 4.
        int[] told = {-1};
        // The callback returns null; only the integer argument it receives is checked.
        new ClickHandler(new Callback2(p -> { told[0] = (Integer) p; return null; }), 4, 0).onClick(null);
        assertEquals(4, told[0]);
    }
}
