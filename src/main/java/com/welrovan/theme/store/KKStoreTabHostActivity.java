package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.model.x.launcher.R;

import com.welrovan.theme.font.FontTabView;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.LastVisibleListener;
import unnamed.PrimeUnlockReceiver;
import unnamed.ThemeSearchHelper;
import unnamed.WallpaperItem;
import unnamed.WallpaperUtils;

/**
 * The theme and wallpaper store: a tab row over the wallpaper feed, the latest wallpapers, the
 * kept ones, the themes and the fonts; the feed and the themes page on when their list's end shows.
 */
public final class KKStoreTabHostActivity extends Activity implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public static final String EXTRA_TAB = "extra_tab";

    public WallpaperFeedView wallpaperTab;
    public WallpaperLatestView latestTab;
    public WallpaperLocalView localTab;
    public ThemeFeedView themeTab;
    public FontTabView fontTab;
    private final PrimeUnlockReceiver mPrimeUnlockReceiver = new PrimeUnlockReceiver(0);
    /** The store on screen, which a Prime unlock refreshes. */
    private static WeakReference<KKStoreTabHostActivity> sShowing;

    /** Opens the store at the named tab ("THEME", "WALLPAPER", "LIVE_WALLPAPER"). */
    public static void launch(Context context, String tab, int position, boolean newTask) {
        Intent intent = new Intent(context, KKStoreTabHostActivity.class).putExtra(EXTRA_TAB, tab);
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperTab = new WallpaperFeedView(this, null);
        latestTab = new WallpaperLatestView(this, null);
        localTab = new WallpaperLocalView(this, null);
        themeTab = new ThemeFeedView(this, null);
        fontTab = new FontTabView(this);
        LinearLayout tabs = new LinearLayout(this);
        tabs.addView(tabButton(R.string.store_tab_wallpapers, wallpaperTab), new LinearLayout.LayoutParams(0, -2, 1));
        tabs.addView(tabButton(R.string.store_tab_latest, latestTab), new LinearLayout.LayoutParams(0, -2, 1));
        tabs.addView(tabButton(R.string.store_tab_mine, localTab), new LinearLayout.LayoutParams(0, -2, 1));
        tabs.addView(tabButton(R.string.store_tab_themes, themeTab), new LinearLayout.LayoutParams(0, -2, 1));
        tabs.addView(tabButton(R.string.store_tab_fonts, fontTab), new LinearLayout.LayoutParams(0, -2, 1));
        searchButton = new ImageView(this);
        searchButton.setImageResource(android.R.drawable.ic_menu_search);
        searchButton.setOnClickListener(this);
        tabs.addView(searchButton);
        ImageView moreButton = new ImageView(this);
        moreButton.setImageResource(android.R.drawable.ic_menu_more);
        moreButton.setOnClickListener(this);
        tabs.addView(moreButton);
        FrameLayout pages = new FrameLayout(this);
        pages.addView(wallpaperTab);
        pages.addView(latestTab);
        pages.addView(localTab);
        pages.addView(themeTab);
        pages.addView(fontTab);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(tabs);
        content.addView(pages, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(content);
        select("THEME".equals(getIntent().getStringExtra(EXTRA_TAB)) ? themeTab : wallpaperTab);
        wallpaperTab.getBinding().recyclerView.addOnScrollListener(new LastVisibleListener(wallpaperTab));
        themeTab.getBinding().recyclerView.addOnScrollListener(new LastVisibleListener(themeTab));
        wallpaperTab.onCreate(savedInstanceState);
        sShowing = new WeakReference<>(this);
        registerReceiver(mPrimeUnlockReceiver, new IntentFilter(getPackageName() + ".PRIME_THEME_UNLOCK_ACTION"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    private ImageView searchButton;
    /** The store's other screens, in the order of the more button's menu (R.array.store_more). */
    private static final Class<?>[] MORE_SCREENS = {WallpaperDetailPagerActivity.class, WallpaperWallGuideActivity.class,
            SimpleStoreActivity.class, ThemeTabActivity.class, WallpaperTabActivity.class, NewThemeTabActivity.class};

    /** The search button searches the store's themes; the more button lists the store's other screens. */
    @Override
    public void onClick(View view) {
        if (view == searchButton) {
            ThemeSearchHelper.openSearch(this, "theme");
            return;
        }
        PopupMenu menu = new PopupMenu(this, view);
        String[] titles = getResources().getStringArray(R.array.store_more);
        for (int i = 0; i < titles.length; i++) {
            menu.getMenu().add(0, i, i, titles[i]);
        }
        menu.setOnMenuItemClickListener(this);
        menu.show();
    }

    /** Opens the screen; the wallpaper detail pages through the stored feed's wallpapers. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ArrayList<String> wallpapers = new ArrayList<>();
        for (WallpaperItem wallpaper : (ArrayList<WallpaperItem>) WallpaperUtils.storedWallpapers()) {
            wallpapers.add(wallpaper.imageUrl);
        }
        startActivity(new Intent(this, MORE_SCREENS[item.getItemId()]).putStringArrayListExtra("wallpapers", wallpapers));
        return true;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mPrimeUnlockReceiver);
        super.onDestroy();
    }

    /** After a Prime purchase the lists are read anew, so their Prime items follow the new state. */
    public static void onPrimeUnlocked(Context context) {
        KKStoreTabHostActivity store = sShowing != null ? sShowing.get() : null;
        if (store != null) {
            store.wallpaperTab.refreshData();
            store.latestTab.refreshData();
            store.localTab.refreshData();
        }
    }

    private TextView tabButton(int title, TabView tab) {
        TextView button = new TextView(this);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        return button;
    }

    /**
     * Shows the tab alone. The latest and kept lists are read anew, as the feed may have been
     * stored and the set screen may have kept wallpapers since.
     */
    public void select(TabView tab) {
        wallpaperTab.setVisibility(tab == wallpaperTab ? View.VISIBLE : View.GONE);
        latestTab.setVisibility(tab == latestTab ? View.VISIBLE : View.GONE);
        localTab.setVisibility(tab == localTab ? View.VISIBLE : View.GONE);
        themeTab.setVisibility(tab == themeTab ? View.VISIBLE : View.GONE);
        fontTab.setVisibility(tab == fontTab ? View.VISIBLE : View.GONE);
        if (tab != wallpaperTab) {
            tab.refreshData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        wallpaperTab.onPause();
        themeTab.onPause();
    }

    /**
     * Stand-in for the store account's sign-in service, which is not rebuilt here: always signed
     * out, so no token or setting passes the purchase gate.
     */
    public static boolean isLoggedIn(Context context) {
        return false;
    }
}
