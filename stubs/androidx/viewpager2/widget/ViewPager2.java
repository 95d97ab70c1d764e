// Stand-in for AndroidX ViewPager2 (androidx.viewpager2, not served): a frame for pages, its current page and user-input flag.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    /** Whether user input may move the pager (R8 name r). */
    public boolean r = true;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to a page (R8 name i); smoothScroll only picks the animation. */
    public void i(int item, boolean smoothScroll) {
        currentItem = item;
    }

    public void setCurrentItem(int item) {
        i(item, true);
    }

    /** Moves to a page (R8 name h in another build); as i. */
    public void h(int item, boolean smoothScroll) {
        i(item, smoothScroll);
    }

    public void setUserInputEnabled(boolean enabled) {
        r = enabled;
    }
}
