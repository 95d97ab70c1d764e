package unnamed;

import android.view.View;

import com.jallevia.blurfilter.TeachingView;

/**
 * The teaching overlay's gesture steps: 1 shows the pull-down gesture and then opens the search
 * page (TeachingViewTask mode 0), 2 shows the long press of edit mode, 0 shows the guide as done.
 */
public final class TeachingViewStep implements Runnable {
    public final TeachingView view;
    public final int mode;

    public TeachingViewStep(TeachingView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (view.dismissed) {
            return;
        }
        switch (mode) {
            case 1:
                view.playGuide(view.getHeight() / 3f);
                view.postDelayed(new TeachingViewTask(view, 0), 1000L);
                return;
            case 2:
                view.playGuide(-view.pointerImage.getHeight());
                // When the long-press gesture has played, edit mode opens and closes again.
                view.pointerImage.getAnimation().setAnimationListener(new TeachingViewAnimationListener(view));
                return;
            default:
                view.tipView.setVisibility(View.GONE);
                view.guideView.setVisibility(View.GONE);
                view.finishView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
