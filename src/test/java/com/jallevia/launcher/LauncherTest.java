package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.example.search.SearchActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void showsInstalledAppsAndStartsTheTappedOne() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.mail", "Mail");
        TestApps.install(context, "com.example.camera", "Camera");

        Launcher launcher = TestApps.startLauncher();
        ArrayList<BubbleTextView> icons = TestApps.icons(launcher.mHotseat);
        icons.addAll(TestApps.icons(launcher.mWorkspace));
        assertEquals(4, icons.size());
        // Laid out by name, with the launcher's own two entries: Camera first.
        assertEquals("Camera", icons.get(0).getText().toString());
        assertEquals("Mail", icons.get(2).getText().toString());

        icons.get(2).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.example.mail.Main", started.getComponent().getClassName());
    }

    // The launcher's own entries show on the home screen and in the drawer; Themes opens the store.
    @Test
    public void themesEntryOpensTheStore() {
        Launcher launcher = TestApps.startLauncher();
        assertEquals(2, launcher.mDrawerShowApps.size());
        TestApps.byText(launcher.mHotseat, "Themes").performClick();
        assertEquals(KKStoreTabHostActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    // Issue 11 item 7: a locked desktop refuses edit mode, yet its settings entry opens the settings.
    @Test
    public void lockedDesktopStillReachesTheSettings() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_desktop_lock_desktop", true).commit();
        Launcher launcher = TestApps.startLauncher();
        launcher.mWorkspace.performLongClick();
        assertFalse(launcher.mWorkspace.isInOverviewMode());

        TestApps.byText(launcher.mHotseat, "Launcher settings").performClick();
        assertEquals(LauncherSetting.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    // The search page's box finds installed apps by name; clear brings the history back; search goes to the web.
    @Test
    public void searchPageFindsAppsAndSearchesTheWeb() {
        TestApps.install(RuntimeEnvironment.getApplication(), "com.example.mail", "Mail");
        Launcher launcher = TestApps.startLauncher();
        launcher.onSearchRequested();
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();

        page.searchEdit.setText("MA");
        assertEquals(View.VISIBLE, page.binding.resultLayout.getVisibility());
        assertEquals(View.GONE, page.binding.historyLayout.getVisibility());
        shadowOf((android.widget.ListView) page.binding.resultLayout).performItemClick(0);
        assertEquals("com.example.mail.Main", shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, web.getAction());
        assertEquals("MA", web.getStringExtra(SearchManager.QUERY));

        page.clearButton.performClick();
        assertEquals("", page.searchEdit.getText().toString());
        assertEquals(View.GONE, page.binding.resultLayout.getVisibility());
        assertEquals(View.VISIBLE, page.binding.historyLayout.getVisibility());
    }
}
