package unnamed;

import java.util.Arrays;
import java.util.List;

/** The clock font style tabs, in tab order; each has a "font_style_<name>" string. */
public abstract class FontStyleCatalog {
    public static final List<String> styleNames = Arrays.asList("Regular", "Bold", "Italic", "Thin", "Rounded");
}
