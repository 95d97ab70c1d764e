/*
 * Mirrors ViewPager page changes onto the activity's tab layout: selecting page i selects the tab
 * at index i, while the scroll callbacks do nothing. Page order and tab order must match for the
 * right tab to be picked.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.galnerel.edit.studio.MainActivity;

public final class TabPageChangeListener
    implements ViewPager.OnPageChangeListener
{

    public final MainActivity activity;

    public TabPageChangeListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public final void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public final void onPageSelected(int i)
    {
        activity.getBinding().tabLayout.selectTab(activity.getBinding().tabLayout.getTabAt(i));
    }
}
