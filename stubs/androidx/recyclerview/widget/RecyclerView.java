// Stand-in for AndroidX RecyclerView (androidx.recyclerview, not served): its adapter's items,
// created and bound all at once, in rows of the layout manager's span count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private Adapter<?> mAdapter;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    private float mLastTouchY;

    /** A vertical drag offers each move to the nested scrolling parents first, then scrolls by what is left. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int dy = (int) (mLastTouchY - event.getY());
            int[] consumed = new int[2];
            dispatchNestedPreScroll(0, dy, consumed, null);
            scrollBy(0, dy - consumed[1]);
        } else {
            stopNestedScroll();
        }
        mLastTouchY = event.getY();
        return true;
    }

    public void setAdapter(Adapter<?> adapter) {
        mAdapter = adapter;
        adapter.mRecyclerView = this;
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return mAdapter;
    }

    /** Creates and binds a holder for each item, in order. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        mHolders.clear();
        Adapter<ViewHolder> adapter = (Adapter<ViewHolder>) mAdapter;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = adapter.onCreateViewHolder(this, type);
            holder.mPosition = i;
            holder.mItemViewType = type;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
            mHolders.add(holder);
        }
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    // Each column is an equal share of the width, less the items' decoration offsets.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        int span = mLayout != null ? mLayout.getSpanCount() : 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect offsets = itemOffsets(child);
            int childWidth = Math.max(0, width / span - offsets.left - offsets.right);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height));
        }
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    private Rect itemOffsets(View child) {
        Rect total = new Rect();
        Rect one = new Rect();
        for (ItemDecoration decoration : mDecorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, mState);
            total.left += one.left;
            total.top += one.top;
            total.right += one.right;
            total.bottom += one.bottom;
        }
        return total;
    }

    // Items fill rows of span columns, each row as tall as its tallest item.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = mLayout != null ? mLayout.getSpanCount() : 1;
        int columnWidth = (r - l) / span;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (i % span == 0) {
                y += rowHeight;
                rowHeight = 0;
            }
            View child = getChildAt(i);
            Rect offsets = itemOffsets(child);
            int x = (i % span) * columnWidth + offsets.left;
            child.layout(x, y + offsets.top, x + child.getMeasuredWidth(), y + offsets.top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, offsets.top + child.getMeasuredHeight() + offsets.bottom);
        }
        mContentHeight = y + rowHeight;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;
        int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The item's position in its adapter when last bound. */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        /** The item's position among all the list's items when last bound. */
        public final int getAbsoluteAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.rebuild();
            }
        }

        /** The item moved; the list is bound anew, so every holder has its new position. */
        public final void notifyItemMoved(int fromPosition, int toPosition) {
            notifyDataSetChanged();
        }

        /** The item's stable id; none (-1) unless the adapter gives one. */
        public long getItemId(int position) {
            return -1;
        }
        /** The item changed; the list is bound anew. */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        /** An item was inserted; the list is bound anew. */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        /** A range changed; the list is bound anew. */
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyDataSetChanged();
        }
    }

    /** An item view's size within the list. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    // Item views get the list's own layout params, which carry margins.
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private int mContentHeight;

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        layout.mRecyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        mDecorations.add(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    private OnScrollListener mScrollListener;

    /** The one listener set this way (the library's older form), told with the added ones. */
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    /** Scrolls vertically within the items' height and tells the scroll listeners by how much. */
    @Override
    public void scrollBy(int x, int y) {
        int target = Math.max(0, Math.min(getScrollY() + y, mContentHeight - getHeight()));
        int dy = target - getScrollY();
        scrollTo(getScrollX(), target);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, 0, dy);
        }
        if (mScrollListener != null) {
            mScrollListener.onScrolled(this, 0, dy);
        }
    }

    /** Told of scroll-state changes and of each scroll by dx, dy. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Space an item keeps around it, set by getItemOffsets. */
    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state);
    }

    /** What the list tells its decorations of itself; this list keeps nothing in it. */
    public static class State {
    }

    private final State mState = new State();

    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Brings the item at the position into view. */
    public void scrollToPosition(int position) {
        View child = getChildAt(position);
        if (child != null) {
            scrollTo(getScrollX(), Math.max(0, Math.min(child.getTop(), mContentHeight - getHeight())));
        }
    }

    /** Tells the adapter's listeners that a child view left the list. */
    public void dispatchChildDetached(View child) {
        onViewRemoved(child);
    }

    /** Places the list's items: the children of its view, in adapter order. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return true;
        }

        /** The space the list's decorations keep around a child. */
        public void calculateItemDecorationsForChild(View child, Rect outRect) {
            outRect.setEmpty();
            if (mRecyclerView == null) {
                return;
            }
            Rect offsets = new Rect();
            for (ItemDecoration decoration : mRecyclerView.mDecorations) {
                offsets.setEmpty();
                decoration.getItemOffsets(offsets, child, mRecyclerView, mRecyclerView.mState);
                outRect.left += offsets.left;
                outRect.top += offsets.top;
                outRect.right += offsets.right;
                outRect.bottom += offsets.bottom;
            }
        }

        /** The adapter position of a child view. */
        public int getPosition(View child) {
            return mRecyclerView == null ? -1 : mRecyclerView.indexOfChild(child);
        }

        /** How many columns the list's items fill, row by row. */
        int getSpanCount() {
            return 1;
        }

        /** Asks the list to lay its items out again. */
        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }
    }

    private OnFlingListener mOnFlingListener;

    public OnFlingListener getOnFlingListener() {
        return mOnFlingListener;
    }

    public void setOnFlingListener(OnFlingListener listener) {
        mOnFlingListener = listener;
    }

    /** 0, idle: this list is never left settling. */
    public int getScrollState() {
        return 0;
    }

    /** The adapter position of a child view, or -1 if it is not one of the items. */
    public int getChildAdapterPosition(View child) {
        return getChildLayoutPosition(child);
    }

    /** The adapter position of a child view, or -1 if it is not one of the items. */
    public int getChildLayoutPosition(View child) {
        ViewHolder holder = null;
        for (ViewHolder h : mHolders) {
            if (h.itemView == child) {
                holder = h;
            }
        }
        return holder == null ? -1 : holder.mPosition;
    }

    /** Takes flings before the list scrolls by them (a snap helper is one). */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }
}
