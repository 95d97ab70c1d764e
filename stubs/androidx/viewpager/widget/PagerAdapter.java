// Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX viewpager, not served).
package androidx.viewpager.widget;

import android.view.ViewGroup;

/** Gives a ViewPager its pages: how many, and each one built into the pager. */
public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
