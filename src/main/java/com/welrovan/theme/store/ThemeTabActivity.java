/*
 * Builds a bar with one label per TABS entry and a search icon, above a frame holding the theme
 * list and the icon pack list. updateTab marks one label and shows the matching page. The starting
 * tab comes from the "tab" extra, with 0 as the default. A receiver for theme install and removal
 * broadcasts is registered in onCreate and unregistered in onDestroy.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ActionReceiver;
import unnamed.ClickDispatcher2;
import unnamed.ThemePaths;
import unnamed.ThemeUtils;

/** The store's theme tabs: the downloaded themes and the installed icon packs, one shown at a time. */
public class ThemeTabActivity extends Activity {
    private static final String[] TABS = {"Themes", "Icon packs"};
    public final TextView[] tabViews = new TextView[TABS.length];
    public int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout bar = new LinearLayout(this);
        for (int i = 0; i < TABS.length; i++) {
            // A final copy, so each label's listener keeps its own index.
            final int tab = i;
            tabViews[i] = new TextView(this);
            tabViews[i].setText(TABS[i]);
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateTab(tab);
                }
            });
            // Zero width with weight 1 splits the room the search icon leaves evenly among the
            // labels.
            bar.addView(tabViews[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        ImageView search = new ImageView(this);
        search.setImageResource(android.R.drawable.ic_menu_search);
        search.setOnClickListener(new ClickDispatcher2(this, 10));
        bar.addView(search);
        // The theme list is given the download folder and the current theme's package.
        themeView = new MineThemeTabView(this, ThemePaths.themeDir, ThemeUtils.getCurrentTheme(this).packageName);
        iconPackView = new MineIconPackView(this);
        FrameLayout pages = new FrameLayout(this);
        pages.addView(themeView);
        pages.addView(iconPackView);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar);
        content.addView(pages);
        setContentView(content);
        // Must run after both pages exist, since updateTab uses them; a value other than 0 or 1
        // dims every label and hides both pages.
        updateTab(getIntent().getIntExtra("tab", 0));
        IntentFilter filter = new IntentFilter("com.welrovan.themeaction_installed_theme");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver.
        registerReceiver(receiver, filter, RECEIVER_EXPORTED);
    }

    /** Both lists follow themes installed and removed. */
    private final ActionReceiver receiver = new ActionReceiver(this, 22);

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** Selects tab, dimming the others, and shows its list. */
    public void updateTab(int tab) {
        currentTab = tab;
        for (int i = 0; i < tabViews.length; i++) {
            // Skips slots not yet filled.
            if (tabViews[i] != null) {
                tabViews[i].setAlpha(i == tab ? 1.0f : 0.5f);
            }
        }
        themeView.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        iconPackView.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
    }

    public boolean isRefreshing;
    public MineThemeTabView themeView;
    public MineIconPackView iconPackView;
}
