package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrovan.theme.store.view.WallpaperFeedView;

import unnamed.LastVisibleListener;

/** The theme and wallpaper store: shows its wallpaper tab, which pages on when its end shows. */
public final class KKStoreTabHostActivity extends Activity {
    public static final String EXTRA_TAB = "extra_tab";

    public WallpaperFeedView wallpaperTab;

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
        setContentView(wallpaperTab);
        wallpaperTab.getBinding().recyclerView.addOnScrollListener(new LastVisibleListener((view, first, visible, total) -> {
            if (total > 0 && first + visible >= total - 1) {
                wallpaperTab.loadMore();
            }
        }));
        wallpaperTab.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        wallpaperTab.onPause();
    }
}
