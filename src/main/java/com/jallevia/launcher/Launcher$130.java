/*
 * Cleans up a root blur view when its animation ends: drops the view's background and drag-view
 * reference, then removes it from the launcher's root layout.
 */
package com.jallevia.launcher;

import android.animation.Animator;

import com.jallevia.launcher.blur.LauncherRootBlurView;

final class Launcher$130 implements Animator.AnimatorListener {
    final Launcher launcher;
    final LauncherRootBlurView view;

    public Launcher$130(Launcher launcher, LauncherRootBlurView launcherRootBlurView) {
        this.launcher = launcher;
        this.view = launcherRootBlurView;
    }

    /**
     * Empty: Animator also calls onAnimationEnd after a cancel, so a cancelled animation is still
     * cleaned up.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LauncherRootBlurView launcherRootBlurView = this.view;
        launcherRootBlurView.setBackgroundDrawable(null);
        launcherRootBlurView.mDragViewWeak = null;
        Launcher.getRootLayout(this.launcher).removeView(launcherRootBlurView);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
