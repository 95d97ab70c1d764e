package unnamed;

import android.content.Context;

import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.preview.FontPreviewActivity;

/** Opens the preview of the font tapped in the font list. */
public final class FontSelectionHandler implements OnFontSelected {
    public final Context context;

    public FontSelectionHandler(Context context) {
        this.context = context;
    }

    @Override
    public void invoke(FontEntry entry) {
        FontPreviewActivity.start(context, entry);
    }
}
