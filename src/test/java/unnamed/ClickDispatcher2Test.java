/*
 * Drives several click paths through real activities under Robolectric: the search-style picker,
 * the app picker's minimum check, the sidebar editor's save, the weather unit toggle and a
 * dialog's callback. Each test reaches its screen either through the launcher's settings row or by
 * building the activity directly. It then checks stored preferences, broadcasts, toasts, fields
 * and whether the screen is finishing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jallevia.launcher.TestApps.openRow;
import static com.jallevia.launcher.TestApps.openSettings;
import static com.jallevia.launcher.TestApps.startLauncher;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.jallevia.launcher.TestApps;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.widget.search.SelectSearchStyleActivity;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.select.activities.SelectAppsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcher2Test {
    @After
    public void tearDown() {
        // sAppList is static, so it is cleared after each test; otherwise a list set by one test
        // would leak into later tests in the same process.
        SelectAppsActivity.sAppList = null;
    }

    // Case 3: the picked style is saved for the widget, which is then told to rebuild.
    @Test
    public void searchStylePickSavesAndBroadcasts() throws Exception {
        // Reaches the style screen the way a user would, through the launcher's settings row.
        SelectSearchStyleActivity activity = (SelectSearchStyleActivity) openRow(openSettings(startLauncher()), "pref_search_style");
        activity.findViewById(R.id.google_search_style).performClick();
        // From the settings row no widget is named: the style is kept under id 0.
        assertEquals("google_style", activity.getSharedPreferences("search_widget_pref", 4).getString("0", null));
        // Only the most recent broadcast is checked, so any broadcasts sent before it do not
        // affect the result.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("action_create_search_widget_view", sent.get(sent.size() - 1).getAction());
        assertTrue(activity.isFinishing());
    }

    // Case 2: OK with fewer ticked apps than the caller's minimum stays and says so (the settings
    // row, which JoinedScreensTest drives, asks for none).
    @Test
    public void selectAppsConfirmNeedsMinimum() {
        // One of the two apps is ticked, which is below the minimum of 2 passed in the intent.
        AppItem a = new AppItem("A", "p/A");
        a.selected = true;
        SelectAppsActivity.sAppList = new ArrayList<>(Arrays.asList(a, new AppItem("B", "p/B")));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectAppsActivity.class).putExtra("min_selection", 2);
        // setup() runs create, start and resume, so the OK button exists before it is clicked.
        SelectAppsActivity activity = Robolectric.buildActivity(SelectAppsActivity.class, start).setup().get();
        TestApps.byText(activity.getWindow().getDecorView(), "OK").performClick();
        // Still not finishing means the picker stayed open after the refused confirm.
        assertFalse(activity.isFinishing());
        assertEquals("Please select at least 2 apps", ShadowToast.getTextOfLatestToast());
    }

    // Case 4 stores the sidebar list as the user dragged it; the default case flips °C/°F; case 0 clears the dialog's callback.
    @Test
    public void sidebarUnitAndDialogCases() {
        SidebarEditActivity sidebar = Robolectric.buildActivity(SidebarEditActivity.class).setup().get();
        // The content frame's first child is the editor root; the root's first child is the
        // draggable list and its second child is the save control.
        ViewGroup root = (ViewGroup) ((ViewGroup) sidebar.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup list = (ViewGroup) root.getChildAt(0);
        // the first row dragged onto the second swaps with it
        float y = list.getChildAt(1).getTop() + 1;
        // Press at x 5, y 1, which is inside the first row.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 5, y, 0));
        // The flag is reset first, so the later assertion shows that the save itself set it.
        SidebarLayoutCustom.configChanged = false;
        root.getChildAt(1).performClick();
        // Mode 0 is private preferences; each entry in the stored order ends with a semicolon.
        assertEquals("Search;Weather;Widgets;", sidebar.getSharedPreferences("sidebar_pref_name", 0).getString("sidebar_list_cfg", null));
        assertTrue(SidebarLayoutCustom.configChanged);
        assertTrue(sidebar.isFinishing());

        WidgetWeatherActivity weather = Robolectric.buildActivity(WidgetWeatherActivity.class).setup().get();
        CheckedTextView check = new CheckedTextView(weather);
        // Two clicks in a row show the toggle alternates: first F, then back to C.
        check.setChecked(true);
        ClickDispatcher2 toggle = new ClickDispatcher2(new UnitToggleRow(weather, check), 13);
        toggle.onClick(check);
        assertEquals("F", weather.unit);
        toggle.onClick(check);
        assertEquals("C", weather.unit);

        DismissibleDialog dialog = new DismissibleDialog(weather);
        // A one-element array lets the lambda count its runs, since captured locals must be
        // effectively final.
        int[] runs = {0};
        dialog.callback = () -> runs[0]++;
        // Passing null as the clicked view shows that case 0 never reads it.
        new ClickDispatcher2(dialog, 0).onClick(null);
        assertEquals(1, runs[0]);
        assertNull(dialog.callback);
    }
}
