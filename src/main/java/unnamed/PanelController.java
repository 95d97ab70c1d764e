package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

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
    public final ArrayList items = new ArrayList();
    /** What the panel's dialog shows. */
    public Object payload;
    public Activity activity;
}
