// Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX viewpager, not served).
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Gives a ViewPager its pages: how many, and each one built into the pager. */
public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Whether the page view is the one instantiateItem gave as the object. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** Takes the page out of the container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
