package unnamed;

import android.view.View;

/** A customisation panel; pendingSelection becomes selection once its apply succeeds. */
public final class PanelController {
    public final View rootView;
    public Object pendingSelection;
    public Object selection;
    public boolean darkMode;

    public PanelController(View rootView) {
        this.rootView = rootView;
    }
}
