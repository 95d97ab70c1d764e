package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.jallevia.launcher.ItemInfo;
import com.welrovan.editlib.ChangeIconSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeyComparatorTest {
    private static void addApp(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(main, info);
    }

    @Test
    public void iconPickerListsAppsAlphabetically() {
        addApp("p.zoo", "Zoo");
        addApp("p.apple", "apple");
        addApp("p.maps", "Maps");
        ChangeIconSelectActivity activity = Robolectric.buildActivity(ChangeIconSelectActivity.class).setup().get();
        assertEquals(Arrays.asList("apple", "Launcher", "Launcher settings", "Maps", "Themes", "Zoo"), activity.appNames);
    }

    @Test
    public void keysSortNullFirstAndContainersAscend() {
        KeyComparator byKey = new KeyComparator(1);
        assertTrue(byKey.compare(new SortEntry(null), new SortEntry("a")) < 0);
        assertTrue(byKey.compare(new SortEntry("b"), new SortEntry("a")) > 0);
        ItemInfo desktop = new ItemInfo();
        desktop.container = -100;
        ItemInfo folder = new ItemInfo();
        folder.container = 5;
        assertTrue(new KeyComparator(3).compare(desktop, folder) < 0);
    }

    @Test
    public void bytesOrderByLengthThenFirstDifference() {
        KeyComparator bytes = new KeyComparator(2);
        assertTrue(bytes.compare(new byte[] {9}, new byte[] {1, 1}) < 0);
        assertEquals(-3, bytes.compare(new byte[] {1, 2}, new byte[] {1, 5}));
        assertEquals(0, bytes.compare(new byte[] {1, 2}, new byte[] {1, 2}));
    }

    @Test
    public void higherRankAndScoreListFirstTiesByTitleThenSubtitle() {
        KeyComparator ranked = new KeyComparator(4);
        assertTrue(ranked.compare(new RankedEntry(5, "z", "z"), new RankedEntry(1, "a", "a")) < 0);
        assertTrue(ranked.compare(new RankedEntry(1, "a", "b"), new RankedEntry(1, "a", "c")) < 0);
        assertTrue(ranked.compare(new RankedEntry(1, "b", "a"), new RankedEntry(1, "a", "z")) > 0);
        assertTrue(new KeyComparator(5).compare(new ScoredItem(9), new ScoredItem(2)) < 0);
    }
}
