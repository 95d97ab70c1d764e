/*
 * One Animator listener shared by three kinds of view, with an integer tag that picks how the
 * target is cast and handled in each callback. For a toast view it posts message 2 to the view's
 * handler 1.5 seconds after the animation ends or is cancelled. For the set-default guide it
 * resets the gesture view's transform and both backgrounds at start, and schedules a follow-up
 * task one second after the end. For a pair of surfaces it hides both while the animation runs and
 * shows them again on end or cancel. Repeat events are ignored.
 */
package unnamed;

import android.view.SurfaceView;

import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.model.x.launcher.R;
import com.jallevia.notificationtoolbar.CleanToastView;

public final class AnimationCallbackListener implements android.animation.Animator.AnimatorListener {
    // 0: target is a CleanToastView, 1: a GuideSetDefaultView, otherwise a SurfacePair
    public final int tag;
    /**
     * Cast according to tag in every callback, so a target of the wrong type throws
     * ClassCastException on the first event.
     */
    public final Object target;

    public AnimationCallbackListener(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
        // The toast case does nothing at start; its work happens only on end or cancel.
        switch (this.tag) {
            case 0:
                break;
            case 1:
                // Returns the gesture view to identity translation and scale, so each run starts
                // from the same pose whatever the last run left behind.
                GuideSetDefaultView guideView = (GuideSetDefaultView) this.target;
                guideView.gestureView.setTranslationX(0.0f);
                guideView.gestureView.setTranslationY(0.0f);
                guideView.gestureView.setScaleY(1.0f);
                guideView.gestureView.setScaleX(1.0f);
                guideView.desktopView.setBackgroundResource(R.drawable.guide_set_default_desktop_scroll_off);
                guideView.foregroundView.setBackgroundResource(R.drawable.guide_set_default_desktop_foreground);
                break;
            default:
                // Either surface may be null. 4 is View.INVISIBLE, which hides the surface but
                // keeps its layout space during the animation.
                SurfacePair surfacePair = (SurfacePair) this.target;
                SurfaceView surfaceView = surfacePair.firstSurface;
                if (surfaceView != null) {
                    surfaceView.setVisibility(4);
                }
                SurfaceView surfaceView2 = surfacePair.secondSurface;
                if (surfaceView2 != null) {
                    surfaceView2.setVisibility(4);
                }
                break;
        }
    }

    private final void onHide(android.animation.Animator animator) {
    }

    private final void onShow(android.animation.Animator animator) {
    }

    private final void onPrepare(android.animation.Animator animator) {
    }

    private final void onReset(android.animation.Animator animator) {
    }

    private final void onFinish(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        switch (this.tag) {
            // The same delayed message is sent on cancel, so the toast follows the same path
            // however the animation stops.
            case 0:
                ((CleanToastView) this.target).handler.sendEmptyMessageDelayed(2, 1500L);
                return;
            case 1:
                GuideSetDefaultView guideSetDefaultView = (GuideSetDefaultView) this.target;
                // The follow-up task is built from this listener and posted on the guide view, so
                // it runs on that view's thread.
                guideSetDefaultView.postDelayed(new TaskRunnable2(this, 18), 1000L);
                return;
            default:
                SurfacePair surfacePair = (SurfacePair) this.target;
                SurfaceView surfaceView = surfacePair.firstSurface;
                if (surfaceView != null) {
                    // 0 is View.VISIBLE, which undoes the hiding done at start.
                    surfaceView.setVisibility(0);
                }
                SurfaceView surfaceView2 = surfacePair.secondSurface;
                if (surfaceView2 != null) {
                    surfaceView2.setVisibility(0);
                }
                return;
        }
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
        switch (this.tag) {
            case 0:
                ((CleanToastView) this.target).handler.sendEmptyMessageDelayed(2, 1500L);
                return;
            // The guide does nothing on cancel, so its follow-up task is scheduled only when the
            // animation runs to its end.
            case 1:
                return;
            default:
                SurfacePair surfacePair = (SurfacePair) this.target;
                SurfaceView surfaceView = surfacePair.firstSurface;
                if (surfaceView != null) {
                    surfaceView.setVisibility(0);
                }
                SurfaceView surfaceView2 = surfacePair.secondSurface;
                if (surfaceView2 != null) {
                    surfaceView2.setVisibility(0);
                }
                break;
        }
    }
}
