/*
 * Shows the Refreshable sheet through its fragment manager and finds it again by its tag. It then
 * checks where the toolbar and section views ended up. The adapter and model are then set by hand
 * and refresh is called twice. The first refresh checks that the data source is copied, the
 * selection is made and the Uri is built. The second checks that an item of another type stays
 * unselected. countSections confirms that refreshing replaces the recommendation section rather
 * than stacking a second one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshableSectionsTest {
    // SectionFolderRunnable 0: the wallpaper section opens the sheet's toolbar; the recommendations
    // follow, and a refresh preselects an online first item as a network wallpaper.
    @Test
    public void sheetBuildsItsSectionsAndPreselectsAnOnlineWallpaper() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Refreshable.showSheet(host.getSupportFragmentManager(), 3, 0);
        // The sheet is looked up by the same tag that showSheet used.
        Refreshable sheet = (Refreshable) host.getSupportFragmentManager().fragments.get("Refreshable");
        View toolbar = sheet.content.findViewById(R.id.collapsing_toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertTrue(((ViewGroup) toolbar).getChildAt(0) instanceof WallpaperSectionView);
        // The section view must be the last child, appended after the rest of the content.
        assertSame(sheet.sectionView, sheet.content.getChildAt(sheet.content.getChildCount() - 1));

        // The adapter and model are set by hand so refresh runs on known data.
        sheet.recommendAdapter = new WallpaperRecommendAdapter();
        sheet.wallpaperModel = new WallpaperModel();
        sheet.wallpaperModel.dataSource = "feed";
        WallpaperItem online = new WallpaperItem();
        online.type = 2;
        online.url = "https://example.com/w.jpg";
        sheet.recommendAdapter.items.add(online);
        // Refresh copies the model's data source, selects position 0, and turns the item's url
        // into the network wallpaper's Uri.
        sheet.refresh();
        assertEquals("feed", sheet.recommendAdapter.dataSource);
        assertEquals(0, sheet.recommendAdapter.selectedPosition);
        assertEquals(Uri.parse(online.url), ((NetworkWallpaperInfo) sheet.recommendAdapter.wallpaperInfo).uri);
        // The old section was replaced, not added to.
        assertEquals(1, countSections(sheet));

        // Another type is not preselected.
        online.type = 1;
        // The selection is reset first so a leftover 0 cannot make the check pass.
        sheet.recommendAdapter.selectedPosition = -1;
        sheet.refresh();
        assertEquals(-1, sheet.recommendAdapter.selectedPosition);
    }

    /**
     * Counts the content children that are recommendation sections, to show that a refresh
     * replaces the section rather than adding another.
     */
    private static int countSections(Refreshable sheet) {
        int count = 0;
        for (int i = 0; i < sheet.content.getChildCount(); i++) {
            if (sheet.content.getChildAt(i) instanceof WallpaperRecommendSectionView) {
                count++;
            }
        }
        return count;
    }
}
