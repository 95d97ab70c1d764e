/*
 * Checks CSS length conversion: medium is 12pt, which is 16 px at 96 px per inch; larger scales a
 * base of 10 by 1.2; and 2.54 in unit 5 gives 96 px.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CssLengthTest {
    @Test
    public void fontSizeKeywordsConvertToPixels() {
        CssLength medium = (CssLength) FontSizeTable.fontSizes.get("medium");
        assertEquals("12.0pt", medium.toString());
        assertEquals(16f, medium.toAbsolutePixels(), 1e-4f);
        assertEquals(16f, medium.toPixels(new RenderContext()), 1e-4f);
        CssLength larger = (CssLength) FontSizeTable.fontSizes.get("larger");
        assertEquals(12f, larger.toPixelsWithBase(new RenderContext(), 10f), 1e-4f);
        assertEquals(96f, new CssLength(2.54f, 5).toAbsolutePixels(), 1e-3f);
    }
}
