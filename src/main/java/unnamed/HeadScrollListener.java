package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.CustomRecyclerView;
import com.welrovan.theme.store.view.WallpaperDetailHeadBehavior;

/**
 * The head's part in its list's scrolling: over the list's first standard scroll height, the head's
 * divider widens from inside its margins to the head's full width. The list's earlier listener,
 * kept to be handed back, still hears each scroll.
 */
public final class HeadScrollListener extends RecyclerView.OnScrollListener {
    public final WallpaperDetailHeadBehavior behavior;
    public final RecyclerView recyclerView;
    public final RecyclerView.OnScrollListener scrollListener;
    public int scrolled;

    public HeadScrollListener(WallpaperDetailHeadBehavior behavior, RecyclerView recyclerView) {
        this.behavior = behavior;
        this.recyclerView = recyclerView;
        this.scrollListener = ((CustomRecyclerView) recyclerView).scrollListener;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        if (scrollListener != null) {
            scrollListener.onScrolled(list, dx, dy);
        }
        scrolled += dy;
        if (behavior.dividerLine != null) {
            float shown = Math.max(0f, Math.min(1f, scrolled / behavior.standardScrollHeight));
            behavior.dividerLayoutParams.width = (int) (behavior.headerWidth - 2 * behavior.commonMargin * (1f - shown));
            behavior.dividerLine.setLayoutParams(behavior.dividerLayoutParams);
        }
    }
}
