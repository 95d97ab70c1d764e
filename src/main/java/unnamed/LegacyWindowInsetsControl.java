package unnamed;

import android.view.View;

/** Window insets control before API 30, through the view's system UI flags. */
public final class LegacyWindowInsetsControl {
    public final View view;

    public LegacyWindowInsetsControl(View view) {
        this.view = view;
    }
}
