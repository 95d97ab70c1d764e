/*
 * Checks ClockSettingActivity, where a clock theme is picked from a RecyclerView and
 * wallpaper-colour adaptation is toggled. OK writes the theme key and the adaptation flag to the
 * default preferences, sends action_clock_view_update and finishes. Cancel finishes without
 * saving. The start-type extra, 101 or 102, chooses how the screen opens, and the tests rely on
 * different list contents and defaults for each.
 */
package com.jallevia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jallevia.widget.clock.ClockSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ThemeItem;

@RunWith(RobolectricTestRunner.class)
public class ClockSettingTest {
    private static final String KEY = "pref_widget_clock_theme_key";

    /**
     * Gives the window focus and measures and lays out the list by hand at 1000 x 4000, so its
     * rows exist as children that the tests can click by index.
     */
    private static ClockSettingActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockSettingActivity.class)
                .putExtra(ClockSettingActivity.EXTRA_START_TYPE, type);
        ActivityController<ClockSettingActivity> c = Robolectric.buildActivity(ClockSettingActivity.class, intent).setup();
        c.windowFocusChanged(true);
        ClockSettingActivity a = c.get();
        a.binding.clockRvView.measure(1000, 4000);
        a.binding.clockRvView.layout(0, 0, 1000, 4000);
        return a;
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pickedThemeAndWallpaperColoursAreSavedOnOk() {
        ClockSettingActivity a = open(101);
        a.binding.clockRvView.getChildAt(1).performClick();
        a.binding.adaptWallpaperColor.performClick();
        assertTrue(a.binding.wallpaperColorSwitch.isChecked());
        assertTrue(a.adapter.enabled);
        a.binding.ok.performClick();

        // Child 1 of the type-101 list saves the key ending in _14; the broadcast tells clock
        // views to refresh.
        assertEquals("kk_clock_theme_key_default_14", prefs().getString(KEY, null));
        assertTrue(prefs().getBoolean("clock_color_adapter_wallpaper", false));
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("action_clock_view_update", update.getAction());
        assertTrue(a.isFinishing());
    }

    @Test
    public void selectionMovesAndTheSwitchFlipsBack() {
        prefs().edit().putString(KEY, "kk_clock_theme_key_default_first").commit();
        ClockSettingActivity a = open(102);
        // the saved theme starts selected: themes 13-16 come first
        assertEquals(4, a.selectedIndex);
        a.binding.clockRvView.getChildAt(0).performClick();
        assertEquals(0, a.selectedIndex);
        // Moving the selection clears the old item's flag and sets the new one, so only one item
        // is marked.
        assertFalse(((ThemeItem) a.items.get(4)).selected);
        assertTrue(((ThemeItem) a.items.get(0)).selected);
        a.binding.adaptWallpaperColor.performClick();
        a.binding.adaptWallpaperColor.performClick();
        // A second tap on the row flips the switch back, leaving adaptation off.
        assertFalse(a.wallpaperAdapt);
    }

    @Test
    public void cancelAndEmptyFirstUseSaveNoTheme() {
        ClockSettingActivity a = open(102);
        a.binding.clockRvView.getChildAt(2).performClick();
        a.binding.cancel.performClick();
        assertTrue(a.isFinishing());
        // Nothing is saved on cancel, even after a theme was tapped.
        assertNull(prefs().getString(KEY, null));

        ClockSettingActivity first = open(101);
        // With type 101 and nothing picked, OK finishes without saving or broadcasting.
        first.binding.ok.performClick();
        assertTrue(first.isFinishing());
        assertNull(prefs().getString(KEY, null));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }
}
