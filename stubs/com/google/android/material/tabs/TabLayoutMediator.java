// Stand-in for Material Components' TabLayoutMediator: ties a TabLayout to a ViewPager2 so each
// tab is configured by the strategy and selecting a tab shows its page.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    /** Sets up the tab of a page (its text, icon). */
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Configures every tab and keeps the pager on the selected tab's page. */
    public void attach() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            strategy.onConfigureTab(tabLayout.getTabAt(i), i);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (tabLayout.getTabAt(i) == tab) {
                        viewPager.setCurrentItem(i);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // the newly selected tab moves the pager
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // the page is already shown
            }
        });
        if (viewPager.getCurrentItem() < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(viewPager.getCurrentItem()));
        }
    }
}
