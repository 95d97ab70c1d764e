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

    /** The panel's items; its more button opens the dialog only when there are some. */
    public final java.util.ArrayList items = new java.util.ArrayList();
    /** What the panel's dialog shows. */
    public Object payload;
    public android.app.Activity activity;
}
