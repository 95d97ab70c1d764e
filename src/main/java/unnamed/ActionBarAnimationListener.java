/*
 * Tracks one animation of an ActionBarContextView: onAnimationStart calls its static a hook and
 * clears cancelled, onAnimationCancel sets the flag, and onAnimationEnd, unless cancelled, clears
 * the view's f field and passes position to its static b hook.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionBarAnimationListener implements ViewAnimationListener {
    public int position;
    public boolean cancelled;
    public final Object view;

    public ActionBarAnimationListener() {
        this.position = -1;
        this.view = new ItemVector(new VectorSlot[16]);
    }

    public ActionBarAnimationListener(ActionBarContextView actionBarContextView) {
        this.view = actionBarContextView;
        this.cancelled = false;
    }

    @Override // unnamed.ViewAnimationListener
    public void onAnimationCancel() {
        this.cancelled = true;
    }

    @Override // unnamed.ViewAnimationListener
    public void onAnimationEnd() {
        // A cancelled animation skips the end work, and the flag is reset only at the next start.
        if (this.cancelled) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.view;
        actionBarContextView.f = null;
        ActionBarContextView.b(actionBarContextView, this.position);
    }

    @Override // unnamed.ViewAnimationListener
    public void onAnimationStart() {
        ActionBarContextView.a((ActionBarContextView) this.view);
        this.cancelled = false;
    }
}
