// Stand-in for AndroidX ViewPager2 (androidx.viewpager2, not served): a frame for pages, its current page and user-input flag.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    /** Whether user input may move the pager. */
    public boolean mUserInputEnabled = true;
    private int currentItem;
    private FragmentStateAdapter adapter;
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to a page; smoothScroll only picks the animation. */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showPage();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    private RecyclerView.Adapter<RecyclerView.ViewHolder> pages;

    /** Pages as list items: the current one is created, bound and shown. */
    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pages = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        showPage();
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        showPage();
    }

    // The current page is a fresh fragment of the adapter, its view the pager's one child.
    private void showPage() {
        removeAllViews();
        if (pages != null && currentItem < pages.getItemCount()) {
            RecyclerView.ViewHolder holder = pages.onCreateViewHolder(this, pages.getItemViewType(currentItem));
            pages.onBindViewHolder(holder, currentItem);
            addView(holder.itemView);
        }
        if (adapter == null || currentItem >= adapter.getItemCount()) {
            return;
        }
        Fragment page = adapter.createFragment(currentItem);
        page.attach(adapter.host.getChildFragmentManager(), this);
        if (page.getView() != null) {
            addView(page.getView());
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    /** Told which page became current. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll);
    }

    /** Moves to a page (R8 name h in another build); as setCurrentItemInternal. */
    public void h(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll);
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    private boolean fakeDragging;

    /** Whether a fake drag is under way. */
    public boolean isFakeDragging() {
        return fakeDragging;
    }

    /** Starts a fake drag: the pages follow fakeDragBy until endFakeDrag; false if one is under way. */
    public boolean beginFakeDrag() {
        if (fakeDragging) {
            return false;
        }
        fakeDragging = true;
        return true;
    }

    /** Drags the pages by the offset in pixels; positive moves them right, towards the previous page. */
    public boolean fakeDragBy(float offset) {
        if (!fakeDragging) {
            return false;
        }
        scrollBy(-(int) offset, 0);
        return true;
    }

    /** Ends the fake drag and settles on the page nearest the dragged position. */
    public boolean endFakeDrag() {
        if (!fakeDragging) {
            return false;
        }
        fakeDragging = false;
        int width = getWidth();
        int page = width == 0 ? currentItem : Math.max(0, Math.round((float) getScrollX() / width) + currentItem);
        if (adapter != null) {
            page = Math.min(page, Math.max(0, adapter.getItemCount() - 1));
        }
        scrollTo(0, 0);
        setCurrentItemInternal(page, false);
        return true;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }
}
