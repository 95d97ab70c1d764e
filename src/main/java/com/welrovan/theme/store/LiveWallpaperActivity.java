package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tortadex.wallpaper.WallpaperItem;

import java.util.Comparator;

import unnamed.ClickDispatcher3;

/** The live-wallpaper screen: a pager of wallpaper lists under a row of tabs kept in step with it. */
public class LiveWallpaperActivity extends Activity {
    // The sort the list was last shown in.
    public static int sortFlag;

    public Binding binding;
    public TextView sortView;
    public final java.util.ArrayList wallpapers = new java.util.ArrayList();
    public final java.util.ArrayList categories = new java.util.ArrayList();

    /** The saved sort of the live-wallpaper list (0 default; the sort dialog offers 0 to 2). */
    public static int getSortType(android.content.Context context) {
        return context.getSharedPreferences("live_wallpaper", 0).getInt("sort_type", 0);
    }

    public static int getSortMode(android.content.Context context) {
        return getSortType(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding();
        binding.tabLayout = new Tabs(this);
        binding.viewPager = new ViewPager2(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(binding.tabLayout);
        // The sort button: ClickDispatcher3 14 offers the sorts; the one picked is saved and the list rebuilt.
        sortView = new TextView(this);
        sortView.setText(com.model.x.launcher.R.string.theme_sort);
        sortView.setOnClickListener(new ClickDispatcher3(this, 14));
        root.addView(sortView);
        adapter.list = new com.tortadex.category.CategoryRecycleView(this, null);
        root.addView(adapter.list, new LinearLayout.LayoutParams(-1, 0, 1f));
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

    public final WallpaperAdapter adapter = new WallpaperAdapter();

    /** The applied live effect's name, as its preview saved it; null when none was applied. */
    public static Object loadCurrent(android.content.Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("pref_live_effect", null);
    }

    /** Orders the wallpapers by the sort: 0 newest first, 1 most downloaded first, 2 by name. */
    public static void showWallpapers(LiveWallpaperActivity activity, java.util.ArrayList wallpapers, int sort) {
        sortFlag = sort;
        Comparator<WallpaperItem> order;
        if (sort == 1) {
            order = new Comparator<WallpaperItem>() {
                @Override
                public int compare(WallpaperItem a, WallpaperItem b) {
                    return Integer.compare(b.downloadCount, a.downloadCount);
                }
            };
        } else if (sort == 2) {
            order = new Comparator<WallpaperItem>() {
                @Override
                public int compare(WallpaperItem a, WallpaperItem b) {
                    return String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
                }
            };
        } else {
            order = new Comparator<WallpaperItem>() {
                @Override
                public int compare(WallpaperItem a, WallpaperItem b) {
                    return Long.compare(b.updateTime, a.updateTime);
                }
            };
        }
        java.util.Collections.sort((java.util.List<WallpaperItem>) wallpapers, order);
    }

    /** Shows the wallpapers and their categories in the list. */
    public static final class WallpaperAdapter {
        public com.tortadex.category.CategoryRecycleView list;

        public void setData(java.util.ArrayList wallpapers, java.util.ArrayList categories) {
            list.setItems(wallpapers, categories);
        }
    }
}
