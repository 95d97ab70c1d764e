package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The icon-mask sheet: its options (the first is the one being saved) and where they are stored. */
public final class IconMaskPicker extends SheetController {
    public final IconMaskRepository repository;
    public final ArrayList options = new ArrayList();

    public IconMaskPicker(View rootView, IconMaskRepository repository) {
        super(rootView);
        this.repository = repository;
    }
}
