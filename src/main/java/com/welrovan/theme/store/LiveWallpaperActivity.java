package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/** The live-wallpaper screen: a pager of wallpaper lists under a row of tabs kept in step with it. */
public class LiveWallpaperActivity extends Activity {
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding();
        binding.tabLayout = new Tabs(this);
        binding.viewPager = new ViewPager2(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(binding.tabLayout);
        root.addView(binding.viewPager, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }

    public static final class Binding {
        public ViewPager2 viewPager;
        public Tabs tabLayout;
    }

    /** Two tabs, the selected one shown selected. */
    public static final class Tabs extends LinearLayout {
        public Tabs(Activity activity) {
            super(activity);
            int[] titles = {com.model.x.launcher.R.string.live_wallpaper_tab_all, com.model.x.launcher.R.string.live_wallpaper_tab_mine};
            for (int title : titles) {
                TextView tab = new TextView(activity);
                tab.setText(title);
                addView(tab, new LinearLayout.LayoutParams(0, -2, 1f));
            }
            setCurrentTab(0);
        }

        public void setCurrentTab(int index) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == index);
            }
        }
    }
}
