/*
 * Drives the launcher's settings screens the way a user does and checks what each change leaves
 * behind. A test starts a preference activity, taps a row by its key through the list adapter, and
 * answers the latest alert dialog by list item, seek bar or button. It then reads the row summary,
 * the default shared preferences or the app-wide DeviceProfile. Every helper that acts runs the
 * paused main looper afterwards, so posted work is done before the assertions. Some tests reach
 * the screens through a running launcher via TestApps, and some set the static IS_IOS_LAUNCHER
 * flag, which resetStyle clears.
 */
package com.jallevia.launcher.setting.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.jallevia.launcher.TestApps.byClass;
import static com.jallevia.launcher.TestApps.byText;
import static com.jallevia.launcher.TestApps.launcherController;
import static com.jallevia.launcher.TestApps.next;
import static com.jallevia.launcher.TestApps.openRow;
import static com.jallevia.launcher.TestApps.openSettings;
import static com.jallevia.launcher.TestApps.startLauncher;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.backup.BackupManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.DeviceProfile;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherAppState;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.TestApps;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;
import com.welrovan.theme.store.StoreServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import unnamed.MetadataManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs after every test because IS_IOS_LAUNCHER is static; without this, an iOS-style test
     * would carry that style into whichever test runs next.
     */
    @After
    public void resetStyle() {
        Utilities.IS_IOS_LAUNCHER = false;
    }

    /**
     * setup() takes the activity through create, start and resume. The looper is then drained so
     * that work posted during startup is finished before the caller inspects preferences.
     */
    private static <T extends Activity> T start(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs only the tasks already due on the main looper; delayed tasks stay queued, which is why
     * the ripple test advances the clock with idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the preference with this key, as the list does. */
    private static void click(PreferenceActivity activity, String key) {
        // Matches the adapter item to the Preference object by identity, not by key. A key with no
        // row clicks nothing, and the test then fails later on a missing dialog or an unchanged
        // value.
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == activity.findPreference(key)) {
                list.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        idle();
    }

    /**
     * Returns the most recent dialog shown by any code, or null when none was shown;
     * defaultLauncherAddsNewAppsWithoutAsking relies on that null.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The same seek bar id is looked up for the desktop icon, desktop text and drawer icon
     * dialogs, so all three dialogs carry this view.
     */
    private static SeekBar seekBar() {
        return dialog().findViewById(R.id.drawerIconSizeseekBar);
    }

    /**
     * Clicks the real button view so the dialog's own listener runs, then idles so that work it
     * posts is finished.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Read afresh from LauncherAppState on each call, so an assertion sees the profile as the last
     * setting left it.
     */
    private static DeviceProfile profile() {
        return LauncherAppState.getInstance(RuntimeEnvironment.getApplication()).getDynamicGrid().getDeviceProfile();
    }

    /**
     * Stores the grid before a desktop screen starts, so the screen and its icon-scale dialog read
     * this size.
     */
    private static void setGrid(int rows, int columns) {
        SettingData.setDesktopGridSize(RuntimeEnvironment.getApplication(), rows, columns);
    }

    /**
     * Both events carry the same timestamp and point (10, 10), inside the row; a down followed by
     * an up is what the row needs to count a click.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void settingsListOpensDesktopOnceTheRippleIsOver() {
        LauncherSetting settings = start(LauncherSetting.class);
        View desktopRow = settings.getListView().getChildAt(0);
        touch(desktopRow, MotionEvent.ACTION_DOWN);
        touch(desktopRow, MotionEvent.ACTION_UP);
        idle();
        // The click waits for the row's ripple (300 ms in its style).
        assertNull(shadowOf(settings).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(DesktopPrefActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void desktopSetsGridMarginsIconScaleAndLabelSize() {
        DesktopPrefActivity desktop = start(DesktopPrefActivity.class);
        // A fresh install shows a 5 x 4 grid, rows first.
        assertEquals("5 x 4", desktop.findPreference("pref_desktop_grid_size").getSummary());

        click(desktop, "pref_desktop_grid_size");
        // List item 4 is 6 x 5; the profile then reports 6 rows and 5 columns, confirming the
        // rows-by-columns order of the summary.
        shadowOf(dialog()).clickOnItem(4);
        idle();
        assertEquals("6 x 5", desktop.findPreference("pref_desktop_grid_size").getSummary());
        assertEquals(6, (int) profile().numRows);
        assertEquals(5, (int) profile().numColumns);

        click(desktop, "pref_desktop_horizontal_margin");
        // Item 2 shows as Large and is stored in the profile as the index 2 itself.
        shadowOf(dialog()).clickOnItem(2);
        idle();
        assertEquals("Large", desktop.findPreference("pref_desktop_horizontal_margin").getSummary());
        assertEquals(2, profile().horizontalMargin);

        click(desktop, "pref_desktop_icon_scale");
        // For icon scale, progress is the percentage directly: 90 becomes "90%" and an iconScale
        // of 0.9.
        seekBar().setProgress(90);
        press(dialog(), Dialog.BUTTON_POSITIVE);
        assertEquals("90%", desktop.findPreference("pref_desktop_icon_scale").getSummary());
        assertEquals(0.9f, profile().iconScale, 0.001f);

        click(desktop, "pref_desktop_text_size");
        // For label size, the percentage is progress plus 50: 70 becomes "120%" and an
        // iconTextScale of 1.2.
        seekBar().setProgress(70);
        press(dialog(), Dialog.BUTTON_POSITIVE);
        assertEquals("120%", desktop.findPreference("pref_desktop_text_size").getSummary());
        assertEquals(1.2f, profile().iconTextScale, 0.001f);
    }

    @Test
    public void iconScaleLimitFollowsRowsMinusColumns() {
        // Each row holds rows, columns and the progress the bar keeps after 160 is asked for: 5 x
        // 5 and 7 x 5 allow 160, while 6 x 5 caps it at 100 and 6 x 6 at 80.
        int[][] cases = {{5, 5, 160}, {7, 5, 160}, {6, 5, 100}, {6, 6, 80}};
        for (int[] grid : cases) {
            setGrid(grid[0], grid[1]);
            DesktopPrefActivity desktop = start(DesktopPrefActivity.class);
            click(desktop, "pref_desktop_icon_scale");
            seekBar().setProgress(160);
            // The grid text is the failure message, so a failing case names its grid.
            assertEquals(grid[0] + " x " + grid[1], grid[2], seekBar().getProgress());
            // Finished so that the next case starts a fresh screen that reads the new grid.
            desktop.finish();
        }
    }

    /**
     * Sets the style, confirms a scale through the dialog, and reports the profile's hideIconLabel
     * afterwards. The flag stays set between calls within a test until resetStyle runs.
     */
    private static boolean labelsHiddenAfterScale(boolean ios, int percent) {
        Utilities.IS_IOS_LAUNCHER = ios;
        DesktopPrefActivity desktop = start(DesktopPrefActivity.class);
        click(desktop, "pref_desktop_icon_scale");
        seekBar().setProgress(percent);
        press(dialog(), Dialog.BUTTON_POSITIVE);
        return profile().hideIconLabel;
    }

    @Test
    public void iosStyleHidesLabelsFrom140Percent() {
        // 120% in iOS style and 160% in the default style both keep labels, while 140% in iOS
        // style hides them.
        assertFalse(labelsHiddenAfterScale(true, 120));
        assertFalse(labelsHiddenAfterScale(false, 160));
        assertTrue(labelsHiddenAfterScale(true, 140));
    }

    @Test
    public void iosStyleLoadsItsOwnDesktopScreen() {
        Utilities.IS_IOS_LAUNCHER = true;
        DesktopPrefActivity desktop = start(DesktopPrefActivity.class);
        // The iOS-style screen leaves out the add-new-apps row but still shows the grid summary.
        assertNull(desktop.findPreference("pref_add_new_apps_icon_to_desktop"));
        assertEquals("5 x 4", desktop.findPreference("pref_desktop_grid_size").getSummary());
    }

    /** Makes another app the one that HOME resolves to. */
    private static void installOtherHome() {
        ComponentName other = new ComponentName("com.example.home", "com.example.home.Home");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(other);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.setPriority(1000);
        pm.addIntentFilterForActivity(other, filter);
    }

    @Test
    public void addNewAppsNeedsTheDefaultLauncher() {
        installOtherHome();
        assertFalse(Utilities.isDefaultLauncher(RuntimeEnvironment.getApplication()));
        DesktopPrefActivity desktop = start(DesktopPrefActivity.class);
        click(desktop, "pref_add_new_apps_icon_to_desktop");
        // The tick is refused: the box stays clear, and the dialog message is the two strings
        // joined with no separator.
        assertFalse(((CheckBoxPreference) desktop.findPreference("pref_add_new_apps_icon_to_desktop")).isChecked());
        Context c = desktop;
        assertEquals(c.getString(R.string.pref_add_new_apps_to_desktop_over_o) + c.getString(R.string.pref_set_default_launcher_dialog_on_msg),
                shadowOf(dialog()).getMessage().toString());
        press(dialog(), Dialog.BUTTON_POSITIVE);
        // The positive button sends the user to the system's home-app settings.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(desktop).getNextStartedActivity().getAction());
    }

    @Test
    public void defaultLauncherAddsNewAppsWithoutAsking() {
        // With no other HOME activity installed, the launcher under test is the default.
        assertTrue(Utilities.isDefaultLauncher(RuntimeEnvironment.getApplication()));
        DesktopPrefActivity desktop = start(DesktopPrefActivity.class);
        click(desktop, "pref_add_new_apps_icon_to_desktop");
        assertTrue(((CheckBoxPreference) desktop.findPreference("pref_add_new_apps_icon_to_desktop")).isChecked());
        assertNull(dialog());
    }

    @Test
    public void screenManagementLocksDesktopAndTellsHowToAddAPage() throws Exception {
        // Reached through a running launcher; next() returns the activity that the given screen
        // started.
        DesktopPrefActivity desktop = (DesktopPrefActivity) openRow(openSettings(startLauncher()), "pref_desktop");
        click(desktop, "pref_desktop_screen_management");
        DesktopScreenManagementPrefActivity screens = (DesktopScreenManagementPrefActivity) next(desktop);
        idle();
        click(screens, "pref_desktop_lock_desktop");
        // The lock is saved under its own key in the default preferences and announced with a
        // toast.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screens).getBoolean("pref_desktop_lock_desktop", false));
        assertEquals(screens.getString(R.string.pref_desktop_locked_toast), ShadowToast.getTextOfLatestToast());

        click(screens, "pref_desktop_how_to_add_desktop");
        assertEquals(screens.getString(R.string.pref_desktop_how_to_add_desktop_content), shadowOf(dialog()).getMessage().toString());
    }

    /**
     * A set FLAG_FULLSCREEN on the window is what a hidden status bar means here.
     */
    private static boolean fullscreen(Launcher launcher) {
        return (launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    // Hide status bar, ticked and unticked, hides and shows the status bar when the user comes back.
    @Test
    public void hideStatusBarTickedAndUntickedTakesEffectOnReturn() throws Exception {
        ActivityController<Launcher> home = launcherController();
        DesktopPrefActivity desktop = (DesktopPrefActivity) openRow(openSettings(home.get()), "pref_desktop");
        click(desktop, "pref_hide_notification_bar");
        // The launcher applies the setting when it resumes, so pause then resume stands in for the
        // user coming back. The first tap ticks the box and the second clears it.
        home.pause().resume();
        idle();
        assertTrue(fullscreen(home.get()));
        click(desktop, "pref_hide_notification_bar");
        home.pause().resume();
        idle();
        assertFalse(fullscreen(home.get()));
    }

    // Settings › Desktop shapes the System folder's icon as it shapes app icons.
    @Test
    public void desktopSettingsShapeFolderIconsAsAppIcons() throws Exception {
        // A FLAG_SYSTEM app is installed so that a FolderIcon appears on the workspace to compare
        // with the hotseat's app icons.
        TestApps.install(RuntimeEnvironment.getApplication(), "com.example.tools", "Tools", ApplicationInfo.FLAG_SYSTEM);
        ActivityController<Launcher> home = launcherController();
        DesktopPrefActivity desktop = (DesktopPrefActivity) openRow(openSettings(home.get()), "pref_desktop");
        click(desktop, "pref_desktop_hide_icon_label");
        home.pause().resume();
        TestApps.idle();
        TextView folder = (TextView) byClass(home.get().mWorkspace, FolderIcon.class);
        TextView app = (TextView) byClass(home.get().mHotseat, BubbleTextView.class);
        // With labels hidden, the folder's text is empty. Its colour, text size and top drawable
        // width (index 1 of the compound drawables) match an app icon.
        assertEquals("", folder.getText().toString());
        assertEquals(app.getCurrentTextColor(), folder.getCurrentTextColor());
        assertEquals(app.getTextSize(), folder.getTextSize(), 0.01f);
        assertEquals(app.getCompoundDrawables()[1].getBounds().width(), folder.getCompoundDrawables()[1].getBounds().width());
    }

    @Test
    public void librarySettingsOpenDrawerSettingsWhoseDialogSavesAndResets() throws Exception {
        LibrarySettingActivity library = (LibrarySettingActivity) openRow(openSettings(startLauncher()), "pref_library");
        click(library, "pref_drawer_settings");
        // Drawer settings are opened for a result with request code 1717.
        assertEquals(1717, shadowOf(library).getNextStartedActivityForResult().requestCode);
        DrawerPrefActivity drawer = (DrawerPrefActivity) next(library);
        idle();
        click(drawer, "pref_drawer_icon_scale");
        seekBar().setProgress(120);
        press(dialog(), Dialog.BUTTON_POSITIVE);
        assertEquals("120%", drawer.findPreference("pref_drawer_icon_scale").getSummary());

        click(drawer, "pref_drawer_icon_scale");
        // Reopening shows the saved 120; the negative button then resets to 100% instead of just
        // closing.
        assertEquals(120, seekBar().getProgress());
        press(dialog(), Dialog.BUTTON_NEGATIVE);
        assertEquals("100%", drawer.findPreference("pref_drawer_icon_scale").getSummary());
    }

    @Test
    public void largeFolderListsTheShippedBackgroundAndATapPicksIt() throws Exception {
        FolderSuperConfigActivity screen = (FolderSuperConfigActivity) openRow(openSettings(startLauncher()), "pref_folder_background");
        // The list fills asynchronously, so the test waits until it has a child and then checks
        // that the loading view is gone.
        StoreServer.await(() -> screen.getBinding().list.getChildCount() > 0);
        assertEquals(View.GONE, screen.getBinding().loading.getVisibility());
        byText(screen.getBinding().list, "super_folder_bg.png").performClick();
        // A tap stores the file's path under files/super_folder_bg and finishes the screen.
        assertEquals(new File(screen.getFilesDir(), "super_folder_bg/super_folder_bg.png").getPath(),
                PreferenceManager.getDefaultSharedPreferences(screen).getString("pref_super_folder_bg", null));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingChangesAskForABackup() {
        BackupManager backup = new BackupManager(RuntimeEnvironment.getApplication());
        DesktopPrefActivity desktop = start(DesktopPrefActivity.class);
        // The count is taken before the tap, so only the requests made by the click are measured.
        int before = shadowOf(backup).getDataChangedCount();
        click(desktop, "pref_desktop_hide_icon_label");
        assertTrue(shadowOf(backup).getDataChangedCount() > before);
    }

    @Test
    public void gridOptionMetadataComesFromTheLauncherProvider() {
        Context app = RuntimeEnvironment.getApplication();
        MetadataManager manager = MetadataManager.getInstance(app);
        // getInstance returns one object per application.
        assertSame(manager, MetadataManager.getInstance(app));
        // Names become path segments on the grid_control content authority.
        assertEquals("content://com.model.x.launcher.grid_control/icon_stroke_name",
                manager.metadataStore.uriHelper.buildUri("icon_stroke_name").toString());
    }
}
