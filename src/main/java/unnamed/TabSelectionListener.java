package unnamed;

import com.galnerel.edit.studio.MainActivity;
import com.google.android.material.tabs.TabLayout;

/** The studio's tabs: selecting tab i shows editor page i and makes it the current tool set. */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public TabSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TabLayout tabs = this.activity.getBinding().tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i) == tab) {
                this.activity.currentIndex = i;
                this.activity.getBinding().viewPager.setCurrentItem(i);
                return;
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // only the newly selected tab matters
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // the page is already shown
    }
}
