// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX viewpager, not served).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** Shows one child page at a time, full size; the current item picks which. */
public class ViewPager extends ViewGroup {
    public int currentItem;
    public PagerAdapter adapter;
    public int scrollState;
    private final ArrayList<OnPageChangeListener> pageListeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the page at the index, clamped to the pages there are. */
    public void setCurrentItem(int item) {
        int old = currentItem;
        currentItem = Math.max(0, Math.min(item, getChildCount() - 1));
        q();
        // Listeners hear of a change of page only.
        for (int i = 0; old != currentItem && i < pageListeners.size(); i++) {
            pageListeners.get(i).onPageSelected(currentItem);
        }
    }

    /** Builds every page of the adapter in place of the old ones, which their adapter destroys, and shows the first. */
    public void setAdapter(PagerAdapter adapter) {
        for (int i = getChildCount() - 1; this.adapter != null && i >= 0; i--) {
            this.adapter.destroyItem(this, i, getChildAt(i));
        }
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.instantiateItem(this, i);
        }
        setCurrentItem(0);
    }

    public void addPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    /** Takes the size it is given and measures each page to it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    /** Sets the scroll state (0 idle); listeners hear of a change. */
    public void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (int i = 0; i < pageListeners.size(); i++) {
            pageListeners.get(i).onPageScrollStateChanged(state);
        }
    }

    /** Populates the pages: only the current one shows. */
    public void q() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageSelected(int position);
    }
}
