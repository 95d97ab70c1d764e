/*
 * Runs timed steps of a launcher guide shown by a TeachingView; mode chooses the step, and each
 * step acts only while Launcher.isShowTeachingView is set. Mode 1 shows the edit-mode tip and
 * schedules the next steps, any other nonzero mode shows the search tip, and mode 0 opens the
 * search screen. Steps chain through postDelayed on the view, and the runnables are kept in its
 * fields.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.search.SearchActivity;
import com.model.x.launcher.R;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.Launcher;

public final class TeachingViewTask implements Runnable
{

    public final TeachingView view;
    public final int mode;

    public TeachingViewTask(TeachingView teachingview, int i)
    {
        mode = i;
        view = teachingview;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0: {
                Launcher launcher = view.launcher;
                // Hides both hint views and fills the search page with recent apps before opening
                // SearchActivity with GUIDE_TO_SHOW_SEARCH set, then posts searchPageRunnable
                // after 2 s.
                if (Launcher.isShowTeachingView) {
                    view.tipView.setVisibility(View.GONE);
                    view.guideView.setVisibility(View.GONE);
                    launcher.setRecentAppsToSearchPage();
                    SearchActivity.setup(launcher, false, false);
                    Intent intent = new Intent(launcher, SearchActivity.class);
                    intent.putExtra("GUIDE_TO_SHOW_SEARCH", true);
                    launcher.startActivity(intent);
                    view.postDelayed(view.searchPageRunnable, 2000L);
                }
                return;
            }
            case 1:
                // Does nothing once the view is dismissed, and any exception while scheduling
                // dismisses it.
                if (!view.dismissed) {
                    try {
                        if (Launcher.isShowTeachingView) {
                            view.showTip(R.string.user_guide_editmode);
                            // The edit-mode step is kept in editModeRunnable and fires 2.6 s after
                            // the tip appears.
                            view.postDelayed(view.editModeRunnable = new TeachingViewStep(view, 2), 2600L);
                        }
                        if (Launcher.isShowTeachingView) {
                            // searchTipRunnable must be stored before the mode 2 task runs,
                            // because that task posts it; the task itself is scheduled 9.6 s out.
                            view.searchTipRunnable = new TeachingViewStep(view, 1);
                            view.postDelayed(view.searchGuideRunnable = new TeachingViewTask(view, 2), 9600L);
                        }
                    } catch (Exception e) {
                        view.dismiss();
                    }
                }
                return;
            default:
                // Shows the search tip and posts the step stored by mode 1 after 2.6 s.
                if (Launcher.isShowTeachingView) {
                    view.showTip(R.string.user_guide_search);
                    view.postDelayed(view.searchTipRunnable, 2600L);
                }
                return;
        }
    }
}
