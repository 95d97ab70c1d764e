/*
 * Covers the ResourceFetcher helpers. These are piecewise interpolation over a font-scale table
 * and deleting text by whole GlyphSpan spans inside one batch edit. They also include fitting one
 * size inside another while keeping its aspect ratio, opening files as ParcelFileDescriptor, a
 * disk cache that keeps nothing, building an AppRequestManager, and opening an HTTP GET
 * connection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.bumptech.glide.RequestManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceFetcherTest {
    /**
     * A two-point table: source 1 maps to 10 and source 2 maps to 30, a slope of 20 between them.
     */
    private static final float[] SRC = {1f, 2f};
    private static final float[] DST = {10f, 30f};

    @Test
    public void fontScaleTableInterpolatesAndExtrapolates() {
        // An input exactly on a table point gives that point's value.
        assertEquals(30f, ResourceFetcher.interpolate(2f, SRC, DST), 0f);
        // The expected values fit three rules. Below the table, they follow the line from 0
        // through 1→10. Beyond it, they use the last ratio 30 / 2 = 15. Negative inputs are
        // mirrored. So 0.5 gives 5, 1.5 gives 20 and therefore -1.5 gives -20, and 4 gives 60 and
        // therefore -4 gives -60.
        assertEquals(-20f, ResourceFetcher.interpolate(-1.5f, SRC, DST), 0.001f);
        assertEquals(5f, ResourceFetcher.interpolate(0.5f, SRC, DST), 0.001f);
        assertEquals(-60f, ResourceFetcher.interpolate(-4f, SRC, DST), 0.001f);
        // A table with a single point at source 0 gives 0 beyond it.
        assertEquals(0f, ResourceFetcher.interpolate(4f, new float[]{0f}, new float[]{5f}), 0f);
    }

    /**
     * A connection that only counts begin and end calls, used to check that a delete wraps its
     * edit in one batch.
     */
    private static final class Batches implements BatchEditConnection {
        int begun, ended;

        public boolean beginBatchEdit() {
            begun++;
            return true;
        }

        public boolean endBatchEdit() {
            ended++;
            return true;
        }
    }

    /**
     * Builds text with one GlyphSpan over [spanStart, spanEnd) and a collapsed cursor at the given
     * position.
     */
    private static SpannableStringBuilder text(String s, int spanStart, int spanEnd, int cursor) {
        SpannableStringBuilder b = new SpannableStringBuilder(s);
        b.setSpan(new GlyphSpan(), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(b, cursor);
        return b;
    }

    @Test
    public void deleteTakesWholeGlyphSpans() {
        Batches c = new Batches();
        // The span covers the surrogate pair at 2..4 and the cursor sits at 4, just after it.
        // Deleting one char before the cursor takes the whole span, leaving "abcd".
        SpannableStringBuilder b = text("ab\uD83D\uDE00cd", 2, 4, 4);
        assertTrue(ResourceFetcher.deleteSpannedRange(c, b, 1, 0, false));
        assertEquals("abcd", b.toString());
        // There is exactly one begin and one end around the edit.
        assertEquals(1, c.begun);
        assertEquals(1, c.ended);
        // One code point before the cursor covers the surrogate pair.
        b = text("ab\uD83D\uDE00cd", 2, 4, 4);
        assertTrue(ResourceFetcher.deleteSpannedRange(c, b, 1, 0, true));
        assertEquals("abcd", b.toString());
    }

    @Test
    public void deleteRefusesWithoutSpansOrOnBadInput() {
        Batches c = new Batches();
        // No span in the range: nothing happens.
        SpannableStringBuilder b = text("ab\uD83D\uDE00cd", 2, 4, 6);
        assertFalse(ResourceFetcher.deleteSpannedRange(c, b, 1, 0, false));
        // The cursor splits a surrogate pair in code-point mode.
        b = text("ab\uD83D\uDE00cd", 2, 4, 3);
        assertFalse(ResourceFetcher.deleteSpannedRange(c, b, 0, 1, true));
        // A selection that is not collapsed, or a negative length.
        b = text("ab\uD83D\uDE00cd", 2, 4, 4);
        Selection.setSelection(b, 1, 4);
        assertFalse(ResourceFetcher.deleteSpannedRange(c, b, 1, 0, false));
        assertFalse(ResourceFetcher.deleteSpannedRange(c, text("abcd", 1, 2, 2), -1, 0, false));
        // None of the refusals opened a batch edit, and the text is unchanged.
        assertEquals(0, c.begun);
        assertEquals("ab\uD83D\uDE00cd", b.toString());
    }

    @Test
    public void fitKeepsTheAspectRatio() {
        // Fitting 200 x 100 into 100 x 100 uses the tighter ratio, 100 / 200 = 0.5, on both axes,
        // so the shape is kept.
        long scale = new ResourceFetcher(0).computeScaleFactor(OffsetHelper.pack(200f, 100f), OffsetHelper.pack(100f, 100f));
        assertEquals(0.5f, Numbers.getX(scale), 0f);
        assertEquals(0.5f, Numbers.getY(scale), 0f);
    }

    @Test
    public void opensFilesAndBuildsRequestManagers() throws IOException {
        ResourceFetcher fetcher = new ResourceFetcher(0);
        File file = File.createTempFile("res", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // open gives a ParcelFileDescriptor whose size matches the 3 bytes written.
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) fetcher.open(file);
        assertEquals(ParcelFileDescriptor.class, fetcher.getDataClass());
        assertEquals(3, pfd.getStatSize());
        file.delete();
        // Once the file is deleted, open reports FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> fetcher.open(file));
        // The disk cache never holds anything.
        fetcher.put(messageDigest -> { }, new LoaderConfig(RuntimeEnvironment.getApplication(), 0));
        assertEquals(null, fetcher.get(messageDigest -> { }));

        // build returns an AppRequestManager whose treeNode is the fetcher passed as its third
        // argument.
        RequestManager manager = fetcher.build(null, null, fetcher, RuntimeEnvironment.getApplication());
        assertTrue(manager instanceof AppRequestManager);
        assertEquals(fetcher, ((AppRequestManager) manager).treeNode);
    }

    @Test
    public void getConnectionFailsWhenTheHostRefuses() {
        // Port 1 on the loopback address refuses the connection, which surfaces as an IOException.
        assertThrows(IOException.class, () -> ResourceFetcher.openGetConnection("http://127.0.0.1:1/"));
    }
}
