package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The paged grid's snap helper: it takes the list's flings. */
public final class PageSnapHelper extends RecyclerView.OnFlingListener {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setOnFlingListener(this);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }
}
