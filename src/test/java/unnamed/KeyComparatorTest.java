/*
 * Tests KeyComparator, which picks its ordering from the int passed to its constructor. With 1 it
 * sorts SortEntry keys with null first; with 2 it orders byte arrays by length, then by the first
 * differing byte. With 3 it orders ItemInfo by ascending container, with 4 it puts higher rank
 * first and breaks ties by title then subtitle, and with 5 it puts the higher score first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallevia.launcher.ItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyComparatorTest {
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
        // The shorter array sorts first even though its byte is larger.
        assertTrue(bytes.compare(new byte[] {9}, new byte[] {1, 1}) < 0);
        // The arrays have equal length and first differ at index 1: 2 - 5 = -3, so the result is
        // the byte difference itself, not just its sign.
        assertEquals(-3, bytes.compare(new byte[] {1, 2}, new byte[] {1, 5}));
        assertEquals(0, bytes.compare(new byte[] {1, 2}, new byte[] {1, 2}));
    }

    @Test
    public void higherRankAndScoreListFirstTiesByTitleThenSubtitle() {
        KeyComparator ranked = new KeyComparator(4);
        // Rank 5 sorts ahead of rank 1 despite its later title, so rank is compared first and in
        // descending order.
        assertTrue(ranked.compare(new RankedEntry(5, "z", "z"), new RankedEntry(1, "a", "a")) < 0);
        assertTrue(ranked.compare(new RankedEntry(1, "a", "b"), new RankedEntry(1, "a", "c")) < 0);
        assertTrue(ranked.compare(new RankedEntry(1, "b", "a"), new RankedEntry(1, "a", "z")) > 0);
        assertTrue(new KeyComparator(5).compare(new ScoredItem(9), new ScoredItem(2)) < 0);
    }
}
