package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.theme.store.KKStoreTabHostActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/** Does the host's part for tests: installs apps, starts the launcher, lets its model load. */
public final class TestApps {
    private TestApps() {
    }

    /** Installs an app whose launcher activity is package + ".Main", labelled label. */
    static void install(Context context, String packageName, String label) {
        install(context, packageName, label, 0);
    }

    /** As install, with the app's ApplicationInfo flags (FLAG_SYSTEM for a system app). */
    public static void install(Context context, String packageName, String label, int flags) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
        pm.getInternalMutablePackageInfo(packageName).applicationInfo.flags |= flags;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
    }

    /** Apps A to G: four fill the hotseat, E, F and G go on the first page. */
    static void installSevenApps() {
        for (String name : new String[]{"A", "B", "C", "D", "E", "F", "G"}) {
            install(RuntimeEnvironment.getApplication(), "com.example." + name.toLowerCase(), name);
        }
    }

    /** In edit mode, picks the first page's first icon, makes a folder of it and leaves edit mode. */
    static FolderIcon folderOfFirstPageIcon(Launcher launcher) {
        launcher.mWorkspace.enterOverviewMode(false);
        icons(launcher.mWorkspace.getChildAt(0)).get(0).performClick();
        launcher.mWorkspace.createFolderWithDragviews();
        launcher.mWorkspace.exitOverviewMode(-1, false);
        idle();
        return launcher.mWorkspace.getFolderIconForId((int) LauncherModel.sBgDataModel.folders.get(0).id);
    }

    /** Starts the launcher as after its first run: the teaching overlay has been seen. */
    public static Launcher startLauncher() {
        return launcherController().get();
    }

    /** As startLauncher, keeping the controller that pauses and resumes it. */
    public static ActivityController<Launcher> launcherController() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("teaching_view_shown", true).commit();
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        idle();
        return controller;
    }

    /**
     * Runs the model's worker thread and the main thread (two seconds of its clock) in turn, twice,
     * so that work one hands the other is done too.
     */
    public static void idle() {
        for (int i = 0; i < 2; i++) {
            shadowOf(LauncherModel.sWorkerThread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    /** Taps the "Launcher settings" entry and opens the settings that it starts. */
    public static LauncherSetting openSettings(Launcher launcher) {
        byText(launcher.mHotseat, "Launcher settings").performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LauncherSetting.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LauncherSetting.class, started).setup().get();
    }

    /** Taps the "Themes" entry and opens the store that it starts. */
    public static KKStoreTabHostActivity openStore(Launcher launcher) {
        byText(launcher.mHotseat, "Themes").performClick();
        return Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /** Taps the settings row of the key and opens the screen that it starts. */
    public static Activity openRow(LauncherSetting settings, String key) throws Exception {
        ListView list = settings.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == settings.findPreference(key)) {
                list.performItemClick(null, i, i);
            }
        }
        return next(settings);
    }

    /** Opens the screen that from started last, as Android would. */
    public static Activity next(Activity from) throws Exception {
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class),
                started).setup().get();
    }

    /** The view under root whose text is text, as a user finds a button by its label. */
    public static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root of the type, as a user finds a button by its look. */
    public static View byClass(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byClass(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static ArrayList<BubbleTextView> icons(View view) {
        ArrayList<BubbleTextView> icons = new ArrayList<>();
        if (view instanceof BubbleTextView) {
            icons.add((BubbleTextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                icons.addAll(icons(group.getChildAt(i)));
            }
        }
        return icons;
    }
}
