/*
 * Robolectric tests check that a posted LauncherResetConfig rebuilds the home screen from its
 * widget list and records the config's timestamp. They also check that a config waits for a
 * pending model load and is applied only once. setUp installs the seven test apps and registers a
 * bindable provider that matches CLOCK, so the config's widget can be bound.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.database.Cursor;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.WidgetConfig;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResetConfigTest {
    /**
     * The one widget every config here carries; setUp registers its package and class as an
     * installed provider.
     */
    private static final WidgetConfig CLOCK = new WidgetConfig("com.example.clock", "com.example.clock.Widget",
            "Clock", "", 1, 1, 1, 1);

    @Before
    public void setUp() {
        TestApps.installSevenApps();
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(CLOCK.packageName, CLOCK.className);
        info.providerInfo = new ActivityInfo();
        info.providerInfo.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.minWidth = 1;
        info.minHeight = 1;
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // Registers the provider and allows binding in the shadow manager, so that binding the
        // config's widget can succeed in the test.
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
    }

    /**
     * Counts saved favorites rows of itemType 4, the type WidgetsTest sees a bound provider widget
     * saved under; the tests expect exactly one after a reset.
     */
    private static int widgetRows(Launcher launcher) {
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null,
                "itemType = 4", null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void resetLaysTheHomeScreenOutAnewWithTheConfigsWidgets() {
        Launcher launcher = TestApps.startLauncher();
        launcher.addNewScreen();
        // Two pages before the reset (the first and the added one), so the drop back to one page
        // shows.
        assertEquals(2, launcher.mWorkspace.getChildCount());

        // The config is posted, not applied directly; nothing changes until the loopers run in
        // idle.
        LauncherResetConfig.post(new LauncherResetConfig(Collections.singletonList(CLOCK), null, false, 0, 100L));
        TestApps.idle();

        // The added page is gone; the first page holds E, F, G, the launcher's two entries and the widget.
        assertEquals(1, launcher.mWorkspace.getChildCount());
        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        assertEquals(5, TestApps.icons(page).size());
        // Six children: the five icons counted above plus the widget.
        assertEquals(6, page.getShortcutsAndWidgets().getChildCount());
        assertEquals(1, widgetRows(launcher));
        // The config's last constructor argument, 100, is read back as the launcher's last reset
        // timestamp.
        assertEquals(100L, Launcher.getLastResetTimestamp(launcher));
    }

    @Test
    public void aConfigIsAppliedOnceAndWaitsForTheLoad() {
        Launcher launcher = TestApps.startLauncher();
        // A load binds its items on the main thread, which has not run yet.
        Launcher.getModel(launcher).startLoader(launcher);
        LauncherResetConfig config = new LauncherResetConfig(Collections.singletonList(CLOCK), null, false, 0, 100L);
        // Delivers the config straight to the Launcher$5 observer while the load is pending; the
        // timestamp staying 0 shows it was held back, not applied.
        new Launcher$5(launcher).onChanged(config);
        assertEquals(0L, Launcher.getLastResetTimestamp(launcher));

        // Once the load's bind has run, the held config is applied: timestamp 100 and one widget
        // row.
        TestApps.idle();
        assertEquals(100L, Launcher.getLastResetTimestamp(launcher));
        assertEquals(1, widgetRows(launcher));

        // Reposting the same config and then an older one (timestamp 50) must still leave one
        // widget row, so neither adds a second widget.
        LauncherResetConfig.post(config);
        LauncherResetConfig.post(new LauncherResetConfig(Collections.singletonList(CLOCK), null, false, 0, 50L));
        TestApps.idle();
        assertEquals(1, widgetRows(launcher));
    }
}
