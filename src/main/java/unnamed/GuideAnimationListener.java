/*
 * Moves two views of a guide screen vertically as an animator runs: the leading one on every
 * frame, the trailing one only past a threshold.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.liblauncher.launcherguide.GuideSetDefaultView;

public final class GuideAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final GuideSetDefaultView guideView;
    public final float startOffset;
    public final float offsetDelta;

    public GuideAnimationListener(GuideSetDefaultView guideView, float startOffset, float offsetDelta) {
        this.guideView = guideView;
        this.startOffset = startOffset;
        this.offsetDelta = offsetDelta;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();

        this.guideView.leadingView.setTranslationY(progress);

        // The second view only follows once the value passes the start offset
        if (progress > this.startOffset) {
            // The trailing view stays offsetDelta below the animated value. With startOffset 100
            // and offsetDelta 20, a value of 150 puts it at 170.
            this.guideView.trailingView.setTranslationY(progress + this.offsetDelta);
        }
    }
}
