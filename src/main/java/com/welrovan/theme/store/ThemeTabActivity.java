package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ClickDispatcher2;

/** The store's theme tabs: "Online" and "Mine"; the selected one is underlined by its colour. */
public class ThemeTabActivity extends Activity {
    private static final String[] TABS = {"Online", "Mine"};
    public final TextView[] tabViews = new TextView[TABS.length];
    public int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout bar = new LinearLayout(this);
        for (int i = 0; i < TABS.length; i++) {
            final int tab = i;
            tabViews[i] = new TextView(this);
            tabViews[i].setText(TABS[i]);
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateTab(tab);
                }
            });
            bar.addView(tabViews[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        ImageView search = new ImageView(this);
        search.setImageResource(android.R.drawable.ic_menu_search);
        search.setOnClickListener(new ClickDispatcher2(this, 10));
        bar.addView(search);
        setContentView(bar);
        updateTab(getIntent().getIntExtra("tab", 0));
    }

    /** Selects tab, dimming the others. */
    public void updateTab(int tab) {
        currentTab = tab;
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i] != null) {
                tabViews[i].setAlpha(i == tab ? 1.0f : 0.5f);
            }
        }
    }

    public boolean isRefreshing;
    public ThemeListView themeView;
    public MineIconPackView iconPackView;
}
