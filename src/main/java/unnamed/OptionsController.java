package unnamed;

import android.view.View;

/** An options list; selection becomes appliedSelection once its apply succeeds. */
public final class OptionsController {
    public final View rootView;
    public Object selection;
    public Object appliedSelection;
    public boolean darkMode;

    public OptionsController(View rootView) {
        this.rootView = rootView;
    }
}
