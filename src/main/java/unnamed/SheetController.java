package unnamed;

import android.view.View;

/** A customisation sheet; selection becomes appliedSelection once its apply succeeds. */
public class SheetController {
    public final View rootView;
    public Object selection;
    public Object appliedSelection;
    public boolean darkMode;

    public SheetController(View rootView) {
        this.rootView = rootView;
    }
}
