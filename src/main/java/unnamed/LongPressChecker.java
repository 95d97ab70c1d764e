package unnamed;

import android.view.View;

/** A pending long-press check of a view; longPressPerformed once it fired. */
public final class LongPressChecker {
    public final View view;
    public boolean longPressPerformed;

    public LongPressChecker(View view) {
        this.view = view;
    }
}
