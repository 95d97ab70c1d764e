package unnamed;

import com.welrovan.theme.font.model.FontEntry;

/** State of the font preview: the font shown and the outcome of applying it. */
public final class FontPreviewViewModel {
    public FontEntry entry;
    public final MutableValue<ResultValue> applyResult = new MutableValue<>();
}
