package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The icon-mask picker: its options and the preview redrawn when one changes. */
public final class IconMaskController {
    public final ArrayList options = new ArrayList();
    public View preview;

    /** Redraws the preview with the options' current values. */
    public static void refresh(IconMaskController controller) {
        if (controller.preview != null) {
            controller.preview.invalidate();
        }
    }
}
