// Stand-in for AppCompat's ActionBarContextView (androidx.appcompat, not served): the action-mode bar's visibility.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    /** The running visibility animation (R8 name f). */
    public ViewPropertyAnimator f;

    public ActionBarContextView(Context context) {
        super(context);
    }

    /** Makes the bar visible as its animation starts (R8 name a). */
    public static void a(ActionBarContextView view) {
        view.setVisibility(VISIBLE);
    }

    /** Gives the bar its final visibility when the animation ends (R8 name b). */
    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
