package unnamed;

import android.view.View;

/** Scrolls a view by itself while a drag holds at its edge (AutoScrollHelper's state). */
public final class TargetAutoScroller {
    public final View mTarget;
    public final ScrollState mScroller = new ScrollState();
    public boolean mAnimating;
    public boolean mNeedsReset;
    public boolean mNeedsCancel;

    public TargetAutoScroller(View target) {
        this.mTarget = target;
    }

    /** Whether there is a scroll to make: a velocity the target can still scroll along. */
    public boolean shouldAnimate() {
        int dx = (int) Math.signum(mScroller.velocityX);
        int dy = (int) Math.signum(mScroller.velocityY);
        return (dx != 0 && mTarget.canScrollHorizontally(dx)) || (dy != 0 && mTarget.canScrollVertically(dy));
    }

    public void scrollTargetBy(int dx, int dy) {
        mTarget.scrollBy(dx, dy);
    }
}
