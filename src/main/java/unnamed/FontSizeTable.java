/*
 * Static lookup from CSS font-size keywords to CssLength values, filled once when the class is
 * loaded.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizeTable
{
    public static final HashMap fontSizes;
    
    static {
        // The seven absolute keywords from xx-small to xx-large all pass 7 as the second argument,
        // while smaller and larger pass 9, with 83.33 and 120.0 as their numbers.
        fontSizes = new HashMap(9);
        FontSizeTable.fontSizes.put("xx-small", new CssLength(6.94f, 7));
        FontSizeTable.fontSizes.put("x-small", new CssLength(8.33f, 7));
        FontSizeTable.fontSizes.put("small", new CssLength(10.0f, 7));
        FontSizeTable.fontSizes.put("medium", new CssLength(12.0f, 7));
        FontSizeTable.fontSizes.put("large", new CssLength(14.4f, 7));
        FontSizeTable.fontSizes.put("x-large", new CssLength(17.3f, 7));
        FontSizeTable.fontSizes.put("xx-large", new CssLength(20.7f, 7));
        FontSizeTable.fontSizes.put("smaller", new CssLength(83.33f, 9));
        FontSizeTable.fontSizes.put("larger", new CssLength(120.0f, 9));
    }
}
