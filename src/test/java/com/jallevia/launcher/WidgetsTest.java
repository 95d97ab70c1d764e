/*
 * Robolectric tests add widgets to the first home page through the widget list, as a user would,
 * and check what each one shows and does. setUp registers one third-party provider that has a
 * configure activity, starts the launcher and opens the list through edit mode. The first two
 * tests follow that provider's configure result. The rest use add to pick one of the launcher's
 * own widgets by label, work its UI, then call restart to build a new Launcher over the same
 * database and find the widget again. The helpers share the launcher field, which restart
 * replaces, so calls after a restart act on the new launcher.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.ImageSelectorTest;
import com.jallevia.switchwidget.SwitchWidgetView;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.clock.ClockView;
import com.jallevia.widget.flip.FlipWidgetView;
import com.jallevia.widget.rahmen.CropPhotoActivity;
import com.jallevia.widget.rahmen.SelectPhotoHideActivity;
import com.model.x.launcher.R;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherFetcher;
import com.weather.widget.WidgetWeatherActivity;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.welrovan.theme.store.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import unnamed.CalendarScheduleView;
import unnamed.Constants;
import unnamed.FrameWidgetView;
import unnamed.MonthCalendarView;
import unnamed.OsPhotoWidgetView;
import unnamed.TimerWidgetView;
import unnamed.WeatherHolder;
import unnamed.WeekCalendarView;
import unnamed.WidgetHelperView;
import unnamed.WidgetLaunchView;
import unnamed.WidgetView;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Replaced by restart; page, onPage and add always use the current value.
     */
    private Launcher launcher;

    @Before
    public void setUp() {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.weather", "com.example.weather.Widget");
        // The configure component makes picking this provider start ACTION_APPWIDGET_CONFIGURE,
        // which configure() asserts.
        info.configure = new ComponentName("com.example.weather", "com.example.weather.Configure");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.nonLocalizedLabel = "Weather";
        info.providerInfo.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.minWidth = 1;
        info.minHeight = 1;
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        // startLauncher marks the teaching overlay as seen, so it does not cover the page.
        launcher = TestApps.startLauncher();
        openWidgets();
    }

    /** Opens the widget list as a user does: a long press on the home screen, then edit mode's Widgets. */
    private void openWidgets() {
        // Long-presses only outside edit mode; tests that add a second widget call openWidgets
        // again, and the launcher may still be in edit mode then.
        if (!launcher.mWorkspace.isInOverviewMode()) {
            launcher.mWorkspace.performLongClick();
        }
        TestApps.byText(launcher.mOverviewPanel, "Widgets").performClick();
        TestApps.idle();
    }

    private Intent configure() {
        // Item 0 is expected to be the provider from setUp, the only one with a configure
        // activity.
        launcher.mWidgetsView.performItemClick(null, 0, 0);
        Intent configure = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, configure.getAction());
        return configure;
    }

    @Test
    public void configuredWidgetIsPlacedOnThePageAndSaved() {
        Intent configure = configure();
        // Returns OK with the same widget id the configure intent carried, as a configure activity
        // would.
        shadowOf(launcher).receiveResult(configure, Activity.RESULT_OK, new Intent().putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)));
        TestApps.idle();

        View widget = page(launcher).getChildAt(0);
        assertTrue(widget.getTag() instanceof LauncherAppWidgetInfo);
        // Placing the widget also closes the list.
        assertEquals(View.GONE, launcher.mWidgetsView.getVisibility());
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null,
                "itemType = 4", null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void cancelledConfigureAddsNothing() {
        // A cancelled configure must leave the page empty and still close the list.
        shadowOf(launcher).receiveResult(configure(), Activity.RESULT_CANCELED, null);
        TestApps.idle();

        assertEquals(0, page(launcher).getChildCount());
        assertEquals(View.GONE, launcher.mWidgetsView.getVisibility());
    }

    private static ShortcutAndWidgetContainer page(Launcher launcher) {
        return ((CellLayout) launcher.mWorkspace.getChildAt(0)).getShortcutsAndWidgets();
    }

    /** The first page's view of the type, as the launcher shows it. */
    private static <T extends View> T onPage(Launcher launcher, Class<T> type) {
        for (View view : page(launcher)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        // Fails with the type's name rather than returning null, so a missing widget is reported
        // at once.
        throw new AssertionError(type.getSimpleName() + " is not on the page");
    }

    /** Picks the launcher's own widget with the label from the open list; it is on the page, saved as type 5. */
    private <T extends View> T add(String label, Class<T> type) {
        // Compares the label with each list item and clicks every match, with no break after the
        // first.
        for (int i = 0; i < launcher.mWidgetsView.getCount(); i++) {
            if (label.equals(launcher.mWidgetsView.getItemAtPosition(i))) {
                launcher.mWidgetsView.performItemClick(null, i, i);
            }
        }
        TestApps.idle();
        assertEquals(View.GONE, launcher.mWidgetsView.getVisibility());
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null,
                "itemType = 5", null, null)) {
            // At least one row, not exactly one: widgets added earlier in the same test stay
            // saved.
            assertTrue(c.getCount() > 0);
        }
        return onPage(launcher, type);
    }

    /** A new Launcher over the same database; the widget of the type is on its first page again. */
    private <T extends View> T restart(Class<T> type) {
        // The new launcher loads from the saved favorites; a widget found on its page shows the
        // add was persisted.
        launcher = TestApps.startLauncher();
        return onPage(launcher, type);
    }

    @Test
    public void clockOpensItsStylePickerAndShowsThePickedStyle() {
        ClockView clock = add("Clock", ClockView.class);
        // Adding the clock at once starts its style picker, with start type 101.
        Intent picker = shadowOf(launcher).getNextStartedActivity();
        assertEquals(101, picker.getIntExtra(ClockSettingActivity.EXTRA_START_TYPE, -1));
        ActivityController<ClockSettingActivity> controller = Robolectric.buildActivity(ClockSettingActivity.class, picker).setup();
        // Focus, measure and layout are done by hand so the RecyclerView creates child views;
        // without them getChildAt(1) would have nothing to click.
        controller.windowFocusChanged(true);
        RecyclerView grid = controller.get().binding.clockRvView;
        grid.measure(1000, 4000);
        grid.layout(0, 0, 1000, 4000);
        // The second style in the grid has the blue face.
        grid.getChildAt(1).performClick();
        controller.get().binding.ok.performClick();
        TestApps.idle();
        // The face tint must be the picked colour, and after the restart it is the same, so the
        // pick was saved.
        assertEquals(0xff2f6fd0, face(clock));

        assertEquals(0xff2f6fd0, face(restart(ClockView.class)));
    }

    private static int face(ClockView clock) {
        // Runs pending main-thread work first, so a just-applied style is reflected in the tint.
        shadowOf(Looper.getMainLooper()).idle();
        // The face is taken as the first child of frameView, read through its tint list's default
        // colour.
        return ((ImageView) ((ViewGroup) clock.frameView).getChildAt(0)).getImageTintList().getDefaultColor();
    }

    @Test
    public void photoWidgetShowsThePickedPhotosAfterARestart() throws Exception {
        // Registers ImageSelectorTest.Media under the "media" authority for the picker to query.
        Robolectric.setupContentProvider(ImageSelectorTest.Media.class, "media");
        OsPhotoWidgetView photo = add("Photos", OsPhotoWidgetView.class);
        photo.imageView.performClick();
        ImageSelectorActivity picker = ImageSelectorTest.loaded((ImageSelectorActivity) TestApps.next(launcher));
        ImageSelectorTest.tick(picker, 2);
        ImageSelectorTest.tick(picker, 1);
        TestApps.byText(picker.getWindow().getDecorView(), "OK").performClick();
        // Passes the picker's result back to the launcher, as Android does when the picker
        // finishes.
        shadowOf(launcher).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ArrayList<Uri> picked = new ArrayList<>(Arrays.asList(Uri.parse("file:///a.jpg"), Uri.parse("file:///b.jpg")));
        assertEquals(picked, photo.imageUris);

        // The same two URIs, in the same order, come back after the restart.
        assertEquals(picked, restart(OsPhotoWidgetView.class).imageUris);
    }

    @Test
    public void photoFrameOpensItsEditorWhoseDoneSavesThePickedPhoto() throws Exception {
        FrameWidgetView frame = add("Photo frame", FrameWidgetView.class);
        frame.performClick();
        Intent edit = shadowOf(launcher).getNextStartedActivity();
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class, edit).setup().get();
        // Tapping the editor's photo starts a picker; the test answers it with the path of a 4×4
        // PNG it writes itself.
        editor.getFrameView().photoView.performClick();
        Intent picker = shadowOf(editor).getNextStartedActivity();
        File png = new File(editor.getCacheDir(), "p.png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(png.getPath()))));
        ViewGroup root = (ViewGroup) editor.getBinding().root;
        // The last child of the editor's root is taken as its done control.
        root.getChildAt(root.getChildCount() - 1).performClick();
        // Waits until the editor is finishing before reading what it saved.
        StoreServer.await(editor::isFinishing);
        // The saved path is keyed by the frame's item id, between "frame_widget_" and
        // "_photo_path".
        assertEquals(editor.getPhotoData().path, editor.getSharedPreferences("widget_box_pref", 0).getString(
                "frame_widget_" + ((ItemInfo) frame.getTag()).id + "_photo_path", null));

        FrameWidgetView shown = restart(FrameWidgetView.class);
        // After the restart the frame loads the saved photo as a bitmap.
        assertNotNull(((BitmapDrawable) shown.photoView.getDrawable()).getBitmap());
    }

    // A tap picks a photo; cropped, it shows inside the frame's ring.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void framedPhotoShowsThePickedPhotoCroppedIntoItsFrame() throws Exception {
        Constants rahmen = add("Framed photo", Constants.class);
        rahmen.performClick();
        // The hide activity asks for a photo for a result; it is answered with a 400×400 all-red
        // PNG, and it then starts the crop screen.
        SelectPhotoHideActivity hide = Robolectric.buildActivity(SelectPhotoHideActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        File png = new File(hide.getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xffff0000);
        try (OutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(hide).receiveResult(shadowOf(hide).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class, shadowOf(hide).getNextStartedActivity()).setup().get();
        crop.findViewById(R.id.action).performClick();
        // Lets the crop action's posted work run before checking that the crop screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(crop.isFinishing());
        Bitmap shown = ((BitmapDrawable) rahmen.getDrawable()).getBitmap();
        // Inside the ring the pixel is the photo's red; near the corner it is 0xff8d6e63, the
        // frame's own colour, not the photo.
        assertEquals(0xffff0000, shown.getPixel(120, 120));
        assertEquals(0xff8d6e63, shown.getPixel(5, 5));
    }

    @Test
    public void flipWidgetFlipsAndItsSheetSetsWhatItShows() throws Exception {
        FlipWidgetView flip = add("Flip", FlipWidgetView.class);
        // Stores a two-title config under "config_" plus the widget's id before the first tap, so
        // the sheet and the widget read Mail and Maps.
        launcher.getSharedPreferences("flip_widget", 0).edit().putString("config_" + flip.widgetId,
                "[{\"title\":\"Mail\"},{\"title\":\"Maps\"}]").commit();
        flip.performClick();
        assertTrue(flip.showingBack);
        flip.setupButton.performClick();
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        RecyclerView list = (RecyclerView) content.getChildAt(0);
        // Waits for at least three rows; the test later clicks the last one.
        StoreServer.await(() -> list.getChildCount() >= 3);
        // A long press drops Mail; the widget hears of it at once.
        list.getChildAt(0).performLongClick();
        TestApps.idle();
        assertEquals("Maps", flip.titlesView.getText().toString());
        list.getChildAt(list.getChildCount() - 1).performClick();

        assertEquals("Maps", restart(FlipWidgetView.class).titlesView.getText().toString());
    }

    @Test
    public void quickSwitchesTurnAutoRotateOn() {
        // Auto-rotate starts off, so the tap turning it on is visible.
        Settings.System.putInt(launcher.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        SwitchWidgetView switches = add("Quick switches", SwitchWidgetView.class);
        // Switch index 2 is Auto-rotate; after the restart, index 0 reads Bluetooth.
        assertEquals("Auto-rotate", switches.names[2].getText().toString());
        switches.icons[2].performClick();
        assertEquals(1, Settings.System.getInt(launcher.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));

        assertEquals("Bluetooth", restart(SwitchWidgetView.class).names[0].getText().toString());
    }

    @Test
    public void calendarsShowTheMonthTheWeekAndTodaysEvents() {
        MonthCalendarView month = add("Month calendar", MonthCalendarView.class);
        // The child index comes from days, so days must list labels in the same order as the
        // view's children.
        month.getChildAt(month.days.indexOf("10")).performClick();
        assertEquals(10, month.selectedDay);
        // Adding a widget closes the list, so it is opened again before each further add.
        openWidgets();
        add("Week calendar", WeekCalendarView.class);
        openWidgets();
        add("Today's events", CalendarScheduleView.class);

        restart(MonthCalendarView.class);
        onPage(launcher, WeekCalendarView.class);
        // The week calendar has seven children.
        assertEquals(7, onPage(launcher, WeekCalendarView.class).getChildCount());
        onPage(launcher, CalendarScheduleView.class);
    }

    @Test
    public void timerTicksOnThePage() {
        TimerWidgetView timer = add("Timer", TimerWidgetView.class);
        // Sets a rotation of -1 as a marker; four seconds of main clock in idle must move the
        // second hand off it.
        timer.clock.secondHand.setRotation(-1f);
        TestApps.idle();
        assertNotEquals(-1f, timer.clock.secondHand.getRotation(), 0f);

        restart(TimerWidgetView.class);
    }

    @Test
    public void weatherWidgetOpensTheWeatherScreenWhereACityIsChosenAndItsReportShown() throws Exception {
        add("Weather", WidgetHelperView.class).performClick();
        Intent screen = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WidgetWeatherActivity.class.getName(), screen.getComponent().getClassName());
        // Provides a canned report for "oslo"; it is removed only after the screen or widget has
        // used it.
        WeatherFetcher.reports.put("oslo", "{\"temp\":21,\"condition\":\"Sunny\"}");
        WidgetWeatherActivity weather = Robolectric.buildActivity(WidgetWeatherActivity.class, screen).setup().get();
        View content = weather.findViewById(android.R.id.content);
        TestApps.byText(content, "City").performClick();
        View oslo = TestApps.byText(content, "oslo");
        oslo.performClick();
        // Choosing a city hides the row that holds the choices.
        assertEquals(View.GONE, ((View) oslo.getParent()).getVisibility());
        TestApps.byClass(content, WeatherHolder.class).performClick();
        assertNotNull(TestApps.byText(content, "21° Sunny"));

        // Shown again, the widget takes the chosen city's report (in °F).
        WidgetHelperView widget = restart(WidgetHelperView.class);
        StoreServer.await(() -> widget.weatherData != null);
        WeatherFetcher.reports.remove("oslo");
        // The report's 21 shows converted to °F: 21 × 9/5 + 32 = 69.8, rounded to 70.
        assertEquals("70°", widget.temperatureText.getText().toString());
    }

    @Test
    public void worldAndDigitalClocksTickOnThePage() {
        WidgetView world = add("World clock", WidgetView.class);
        openWidgets();
        WidgetLaunchView digital = add("Digital clock", WidgetLaunchView.class);
        // Same marker check as the timer, for the world clock's second hand.
        world.binding.clockSecond1.setRotation(-1f);
        TestApps.idle();
        assertNotEquals(-1f, world.binding.clockSecond1.getRotation(), 0f);
        // The digital clock's hour text has two characters.
        assertEquals(2, digital.hourText.getText().length());

        assertNotNull(restart(WidgetView.class).binding);
        onPage(launcher, WidgetLaunchView.class);
    }

    @Test
    public void weatherClockShowsTheStoredReportAndOpensTheClockApp() {
        // Stored before the add, so the widget reads the weather text and a condition code when it
        // is created; the code yields a leading drawable.
        launcher.getSharedPreferences("liu_digital_clock", 0).edit().putString("weather", "Sunny 21°").commit();
        WidgetWeatherActivity.getWeatherPrefs(launcher).edit().putInt("weather_condition", 32).commit();
        LiuDigtalClock clock = add("Weather clock", LiuDigtalClock.class);
        assertEquals("Sunny 21°", clock.getText().toString());
        assertNotNull(clock.getCompoundDrawablesRelative()[0]);
        clock.performClick();
        // Tapping the clock opens the alarms screen.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());

        assertEquals("Sunny 21°", restart(LiuDigtalClock.class).getText().toString());
    }

    // Shown, the clock sets the user's image behind it; an unlock five hours on takes the city's report, a new wallpaper the mode.
    @Test
    public void weatherClockShowsItsImageTakesTheCityReportOnUnlockAndFollowsTheWallpaper() throws Exception {
        File png = new File(launcher.getCacheDir(), "clock.png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        launcher.getSharedPreferences("liu_digital_clock", 0).edit().putString("custom_image", png.getPath())
                .putLong("time_stamp", System.currentTimeMillis() - 5 * 3600_000L).commit();
        WidgetWeatherActivity.getSettings(launcher).edit().putString("city_key", "oslo").commit();
        WeatherFetcher.reports.put("oslo", "{\"temp\":21,\"condition\":\"Sunny\"}");
        LiuDigtalClock clock = add("Weather clock", LiuDigtalClock.class);
        // Waits until the custom image is set as the clock's background.
        StoreServer.await(() -> clock.getBackground() instanceof BitmapDrawable);
        launcher.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        TestApps.idle();
        WeatherFetcher.reports.remove("oslo");
        assertEquals("21° Sunny", clock.getText().toString());
        // The text is not yet dark; the wallpaper broadcast with extra_color "Dark" switches it to
        // mDarkColor.
        assertNotEquals(clock.mDarkColor, clock.getCurrentTextColor());
        launcher.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED).putExtra("extra_color", "Dark"));
        TestApps.idle();
        assertEquals(clock.mDarkColor, clock.getCurrentTextColor());
    }

    @Test
    public void batteryWidgetFollowsTheBattery() {
        BatteryClockWeather4x2 battery = add("Battery", BatteryClockWeather4x2.class);
        // Battery level 57 with status 3 must show as "57%".
        launcher.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("status", 3));
        TestApps.idle();
        assertEquals("57%", battery.getText().toString());

        // Only checks that the battery widget is found on the page again.
        restart(BatteryClockWeather4x2.class);
    }
}
