package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** AppCompat's delegate state that the insets listener reads: the sub-decor, the action-mode bar and its status guard. */
public final class CompatDelegate {
    public final Context context;
    public final ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public boolean overlayActionMode;
    public Rect tempRect1;
    public Rect tempRect2;

    public CompatDelegate(Context context, ViewGroup subDecor) {
        this.context = context;
        this.subDecor = subDecor;
    }
}
