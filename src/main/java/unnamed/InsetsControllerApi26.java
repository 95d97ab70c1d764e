package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat on API 26 to 29: the legacy flags, light navigation bar included. */
public class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window, InsetsViewHolder viewHolder) {
        super(window, viewHolder);
    }
}
