package unnamed;

/** Marks one emoji glyph in text; deletes take the whole span. */
public class GlyphSpan {
}
