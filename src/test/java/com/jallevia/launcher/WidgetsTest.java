package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Launcher launcher;

    @Before
    public void setUp() {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.weather", "com.example.weather.Widget");
        info.configure = new ComponentName("com.example.weather", "com.example.weather.Configure");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.nonLocalizedLabel = "Weather";
        info.providerInfo.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.minWidth = 1;
        info.minHeight = 1;
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        launcher = TestApps.startLauncher();
        launcher.showWidgets();
        launcher.mWidgetsView.performItemClick(null, 0, 0);
    }

    private Intent configure() {
        Intent configure = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, configure.getAction());
        return configure;
    }

    @Test
    public void configuredWidgetIsPlacedOnThePageAndSaved() {
        Intent configure = configure();
        shadowOf(launcher).receiveResult(configure, Activity.RESULT_OK, new Intent().putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)));
        TestApps.idle();

        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        View widget = page.getShortcutsAndWidgets().getChildAt(0);
        assertTrue(widget.getTag() instanceof LauncherAppWidgetInfo);
        assertEquals(View.GONE, launcher.mWidgetsView.getVisibility());
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null,
                "itemType = 4", null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void cancelledConfigureAddsNothing() {
        shadowOf(launcher).receiveResult(configure(), Activity.RESULT_CANCELED, null);
        TestApps.idle();

        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        assertEquals(0, page.getShortcutsAndWidgets().getChildCount());
        assertEquals(View.GONE, launcher.mWidgetsView.getVisibility());
    }
}
