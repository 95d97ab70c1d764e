/*
 * A single Robolectric test serves a font file and a JSON font list from a local StoreServer and
 * points CatalogRepository.fontListUrl and WallpaperUtils.feedUrl at it. It then opens Themes ›
 * Fonts in the store, opens the one listed font's preview and applies it. The test checks the
 * typeface family on the preview's name label and on the first home-screen icon. The finally block
 * restores the saved list URL and stops the server even when an assertion fails.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.StoreServer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CatalogRepository;
import unnamed.WallpaperUtils;

@RunWith(RobolectricTestRunner.class)
public class FontLabelsTest {
    // The store's font list shows the served catalogue; a font's preview shows its name in it, and the
    // font applied from there is taken by the home screen's labels.
    @Test
    public void aFontAppliedFromTheStoresListIsTakenByTheHomeScreensLabels() throws Exception {
        // The font body is the four bytes of "font", served with status 200.
        StoreServer server = new StoreServer().put("/serif.ttf", 200, "font".getBytes(StandardCharsets.UTF_8));
        // The list entry's url is built from server.url, so the font download goes back to the
        // same server.
        server.put("/font_list.json", "{\"version\":\"1\",\"fonts\":[{\"name\":\"Serif\",\"url\":\"" + server.url("/serif.ttf") + "\"}]}");
        // The static list URL is saved so the finally block can put it back.
        String url = CatalogRepository.fontListUrl;
        CatalogRepository.fontListUrl = server.url("/font_list.json");
        // The wallpaper feed is pointed at a path with no entry on the server.
        WallpaperUtils.feedUrl = server.url("/none");
        try {
            TestApps.installSevenApps();
            Launcher launcher = TestApps.startLauncher();
            TestApps.byText(launcher.getWindow().getDecorView(), "Themes").performClick();
            KKStoreTabHostActivity store = (KKStoreTabHostActivity) TestApps.next(launcher);
            TestApps.byText(store.getWindow().getDecorView(), "Fonts").performClick();
            RecyclerView fonts = store.fontTab.list;
            // Waits until the list shows exactly one row, matching the single font in the JSON.
            StoreServer.await(() -> fonts.getChildCount() == 1);
            fonts.getChildAt(0).performClick();
            FontPreviewActivity preview = (FontPreviewActivity) TestApps.next(store);
            // The preview shows the font's name in the font.
            TextView name = (TextView) TestApps.byText(preview.getWindow().getDecorView(), "Serif");
            // The expected family is the catalogue name "Serif" plus ".ttf", not the lowercase
            // file name in the URL.
            assertEquals("Serif.ttf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
            preview.applyButton.performClick();
            // Applying the font finishes the preview activity.
            assertTrue(preview.isFinishing());
            TestApps.idle();
            BubbleTextView icon = TestApps.icons(launcher.mWorkspace.getChildAt(0)).get(0);
            // The home icon's label is expected to carry the same family once queued work has run.
            assertEquals("Serif.ttf", shadowOf(icon.getTypeface()).getFontDescription().getFamilyName());
        } finally {
            // Restores the list URL before stopping the server, whether or not the test passed.
            CatalogRepository.fontListUrl = url;
            server.stop();
        }
    }
}
