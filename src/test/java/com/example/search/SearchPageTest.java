/*
 * Robolectric tests of the search page, opened from the launcher's edit mode. Hot words and top
 * sites are read from HotWord.txt and TopSites.txt in the app's files directory, and each test
 * writes those files before opening the page. The card manager is started for a result; the names
 * it returns are the cards left shown. The tests also check that the search box's text and its
 * clear button keep those hidden cards hidden.
 */
package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.TestApps;
import com.model.x.launcher.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {
    /**
     * Writes text as UTF-8 under name in the files directory, replacing any earlier content.
     */
    private static void write(String name, String text) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Files.write(new File(context.getFilesDir(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    // Edit mode's Search opens the page.
    private static SearchActivity open() throws Exception {
        // The same edit-mode path as the wallpaper tests: long-press the workspace, then tap
        // "Search".
        Launcher launcher = TestApps.startLauncher();
        launcher.mWorkspace.performLongClick();
        TestApps.byText(launcher.getWindow().getDecorView(), "Search").performClick();
        TestApps.idle();
        return (SearchActivity) TestApps.next(launcher);
    }

    @Test
    public void hotWordsAndTopSitesComeFromTheirFilesAndTapsUseThem() throws Exception {
        // The blank line is dropped and " news" is trimmed, which gives two hot words, the second
        // of them "news".
        write("HotWord.txt", "weather\n\n news\n");
        write("TopSites.txt", "example.com\nhttp://wiki.org");
        SearchActivity page = open();

        assertEquals(View.VISIBLE, page.binding.hotWordLayout.getVisibility());
        assertEquals(2, page.binding.hotWordLayout.getChildCount());
        page.binding.hotWordLayout.getChildAt(1).performClick();
        // Tapping a hot word fills the search box with it.
        assertEquals("news", page.searchEdit.getText().toString());

        ViewGroup sites = (ViewGroup) page.binding.topSitesList;
        // The word's search hides the top sites; the emptied box shows them again.
        assertEquals(View.GONE, sites.getVisibility());
        page.searchEdit.setText("");
        assertEquals(View.VISIBLE, sites.getVisibility());
        assertEquals(2, sites.getChildCount());
        sites.getChildAt(0).performClick();
        // Each top-site tap starts an activity whose data is the site's URL.
        assertEquals("https://example.com", shadowOf(page).getNextStartedActivity().getDataString());
        sites.getChildAt(1).performClick();
        assertEquals("http://wiki.org", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutTheFilesHotWordsAndTopSitesHide() throws Exception {
        // HotWord.txt is empty and TopSites.txt is not written here, so both sections are hidden.
        write("HotWord.txt", "");
        SearchActivity page = open();
        assertEquals(View.GONE, page.binding.hotWordLayout.getVisibility());
        assertEquals(View.GONE, page.binding.topSitesList.getVisibility());
    }

    @Test
    public void theCardManagerTogglesACardAndItsResultHidesIt() throws Exception {
        SearchActivity page = open();
        page.cardsButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CardManager.class.getName(), request.intent.getComponent().getClassName());
        // The card manager is started with request code 1. Its "list" extra holds the names from
        // CardManager.CARD_NAMES.
        assertEquals(1, request.requestCode);
        assertEquals(Arrays.asList(CardManager.CARD_NAMES), request.intent.getStringArrayListExtra("list"));

        CardManager manager = (CardManager) TestApps.next(page);
        ViewGroup list = (ViewGroup) ((ViewGroup) manager.findViewById(android.R.id.content)).getChildAt(0);
        // One row for each card; row 1 is "Hot words".
        assertEquals(3, list.getChildCount());
        list.getChildAt(1).findViewById(R.id.search_item_sign).performClick();
        TextView title = list.getChildAt(1).findViewById(R.id.tv);
        assertEquals("Hot words", title.getText().toString());
        // Tapping the row's sign hides the card, and its title turns grey (#ffcccccc).
        assertEquals(Color.parseColor("#ffcccccc"), title.getCurrentTextColor());
        manager.finish();
        ShadowActivity shadow = shadowOf(manager);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // The result lists only the cards still shown, so "Hot words" is missing from it.
        assertEquals(Arrays.asList("History", "Top sites"), result.getStringArrayListExtra("list"));

        // Passing that result back hides the hot-words card and leaves the other two cards
        // visible.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(View.VISIBLE, page.binding.historyLayout.getVisibility());
        assertEquals(View.GONE, page.binding.hotLayout.getVisibility());
        assertEquals(View.VISIBLE, page.binding.topSitesList.getVisibility());
        // A cancelled manager changes nothing.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, page.binding.hotLayout.getVisibility());
    }

    // A card hidden in the card manager stays hidden once a search is typed and cleared, or cleared by its button.
    @Test
    public void aHiddenCardStaysHiddenAfterASearch() throws Exception {
        // A top-sites entry makes the list non-empty, so its visibility shows the card state
        // rather than a lack of sites.
        write("TopSites.txt", "example.com");
        SearchActivity page = open();
        page.cardsButton.performClick();
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        // Hands back a result that leaves out "Hot words", the same as hiding it in the manager.
        shadowOf(page).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("History", "Top sites"))));
        // A non-empty query hides the top sites while results are shown.
        page.searchEdit.setText("zz");
        assertEquals(View.GONE, page.binding.topSitesList.getVisibility());
        // Emptying the box shows the cards again, except the hot-words card, which stays hidden.
        page.searchEdit.setText("");
        assertEquals(View.GONE, page.binding.hotLayout.getVisibility());
        assertEquals(View.VISIBLE, page.binding.historyLayout.getVisibility());
        assertEquals(View.VISIBLE, page.binding.topSitesList.getVisibility());
        page.searchEdit.setText("zz");
        // The clear button empties the box the same way, and the hidden card stays hidden.
        page.clearButton.performClick();
        assertEquals(View.GONE, page.binding.hotLayout.getVisibility());
    }
}
