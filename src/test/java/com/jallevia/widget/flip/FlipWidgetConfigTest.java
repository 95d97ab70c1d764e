/*
 * Drives the flip widget's configuration sheet inside a Robolectric activity and checks what it
 * loads, saves and broadcasts. Each test seeds the "flip_widget" preferences or the launcher's
 * static workspace list, then shows the sheet for widget 7. It waits for the list to fill and then
 * acts on its rows. Results are read back from the JSON saved under "config_7" and from the last
 * broadcast intent, whose extras carry the widget id, the titles and their count.
 */
package com.jallevia.widget.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.ShortcutInfo;
import com.welrovan.theme.store.StoreServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlipWidgetConfigTest {
    /**
     * Two saved actions. The tests check only their titles, Mail then Maps, and their order.
     */
    private static final String SAVED = "[{\"action\":\"a\",\"title\":\"Mail\",\"color\":1,\"icon\":2,\"type\":0},"
            + "{\"action\":\"b\",\"title\":\"Maps\",\"color\":3,\"icon\":4,\"type\":0}]";

    /** Shows the sheet for widget 7 and waits until the worker's load is shown. */
    private static FlipWidgetConfigBottomSheet show() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet();
        sheet.widgetId = 7;
        sheet.show(host.getSupportFragmentManager(), "flip");
        // The load runs on a worker, so the helper polls until at least two rows are bound;
        // asserting earlier would see an empty list.
        StoreServer.await(() -> list(sheet).getChildCount() >= 2);
        return sheet;
    }

    private static RecyclerView list(FlipWidgetConfigBottomSheet sheet) {
        // The sheet's root view is the list itself, so this cast fails if the root is anything
        // else.
        return (RecyclerView) sheet.view;
    }

    private static Intent lastUpdate() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Takes the newest broadcast, so each call sees the update sent by the latest action; with
        // nothing sent, get(-1) throws.
        Intent update = sent.get(sent.size() - 1);
        assertEquals(FlipWidgetView.ACTION_UPDATE, update.getAction());
        return update;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("flip_widget", Context.MODE_PRIVATE);
    }

    @Test
    public void savedActionsLoadAndApplySavesThemAndUpdatesTheWidget() throws Exception {
        // commit() writes synchronously, so the data is in place before the sheet reads it.
        prefs().edit().putString("config_7", SAVED).commit();
        FlipWidgetConfigBottomSheet sheet = show();
        RecyclerView list = list(sheet);
        // The list has the two saved rows plus one more; clicking that third child, index 2, saves
        // the list and closes the dialog.
        assertEquals(3, list.getChildCount());
        list.getChildAt(2).performClick();

        JSONArray saved = new JSONArray(prefs().getString("config_7", null));
        assertEquals(2, saved.length());
        assertEquals("Maps", saved.getJSONObject(1).getString("title"));
        assertEquals(7, lastUpdate().getIntExtra("widget_id", -1));
        // The titles extra reads like a list's toString, here [Mail, Maps].
        assertEquals("[Mail, Maps]", lastUpdate().getStringExtra("titles"));
        assertFalse(sheet.mDialog.isShowing());
    }

    @Test
    public void longPressRemovesARowAndTheWidgetShowsTheRest() throws Exception {
        prefs().edit().putString("config_7", SAVED).commit();
        FlipWidgetConfigBottomSheet sheet = show();
        // Long-pressing Mail drops it, so three rows become two, and the update sent at once lists
        // only Maps with a count of 1.
        list(sheet).getChildAt(0).performLongClick();
        assertEquals(2, list(sheet).getChildCount());
        assertEquals("[Maps]", lastUpdate().getStringExtra("titles"));
        assertEquals(1, lastUpdate().getIntExtra("count", -1));
    }

    @Test
    public void withNothingSavedTheHomeScreenShortcutsAreOffered() throws Exception {
        ShortcutInfo app = new ShortcutInfo();
        app.title = "Camera";
        app.intent = new Intent(Intent.ACTION_MAIN);
        ShortcutInfo noIntent = new ShortcutInfo();
        // the model is static: drop what earlier tests' launchers loaded
        LauncherModel.sBgDataModel.workspaceItems.clear();
        LauncherModel.sBgDataModel.workspaceItems.add(app);
        LauncherModel.sBgDataModel.workspaceItems.add(noIntent);
        try {
            FlipWidgetConfigBottomSheet sheet = show();
            // There are two rows, Camera and the extra row; the shortcut with no intent is not
            // offered.
            assertEquals(2, list(sheet).getChildCount());
            // Actions are kept as intent URIs, so the first one equals Camera's intent in toUri(0)
            // form.
            assertEquals(app.intent.toUri(0), FlipWidgetConfigBottomSheet.getActions(sheet).get(0));
        } finally {
            // Cleared in finally so the static list does not leak into later tests even when an
            // assertion fails.
            LauncherModel.sBgDataModel.workspaceItems.clear();
        }
    }
}
