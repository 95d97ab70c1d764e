package unnamed;

import com.welrovan.theme.font.model.FontEntry;

/** Told which font of the font list was tapped. */
public interface OnFontSelected {
    void invoke(FontEntry entry);
}
