/*
 * When the teaching animation ends while Launcher.isShowTeachingView is still set, hides the
 * teaching view's guide, hint and pointer images, puts the workspace into overview mode and posts
 * a follow-up task on the teaching view 2000 ms later.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;

/**
 * Teaching动画listener.
 */

public final class TeachingViewAnimationListener implements Animation.AnimationListener {

    public final TeachingView teachingView;

    public TeachingViewAnimationListener(TeachingView view) {
        this.teachingView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (Launcher.isShowTeachingView) {
            // Each image is checked for null on its own, so a missing one does not stop the others
            // from being hidden.
            if (teachingView.guideImage != null) {
                teachingView.guideImage.setVisibility(View.GONE);
            }
            if (teachingView.hintImage != null) {
                teachingView.hintImage.setVisibility(View.GONE);
            }
            if (teachingView.pointerImage != null) {
                teachingView.pointerImage.setVisibility(View.GONE);
            }
            Workspace workspace = teachingView.launcher.mWorkspace;

            // Without a workspace neither overview mode nor the delayed task happens, though the
            // images are already hidden.
            if (workspace != null) {
                workspace.enterOverviewMode(true);

                // The task is posted on the teaching view, so it runs on the UI thread after the
                // delay.
                teachingView.postDelayed(new DelayedTask(workspace, 15), 2000);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
