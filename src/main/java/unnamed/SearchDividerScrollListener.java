package unnamed;

import android.view.View;

import com.jallevia.launcher.views.ObservableNestedScrollView;

/** Fades the search bar's divider in over the first threshold pixels of scroll. */
public final class SearchDividerScrollListener implements ObservableNestedScrollView.ScrollViewListener {
    public final float threshold;
    public final View divider;

    public SearchDividerScrollListener(float threshold, View divider) {
        this.threshold = threshold;
        this.divider = divider;
    }

    @Override
    public void onScrollChanged(ObservableNestedScrollView view, int x, int y, int oldX, int oldY) {
        this.divider.setAlpha(Math.min(1.0f, Math.max(0.0f, y / this.threshold)));
    }
}
