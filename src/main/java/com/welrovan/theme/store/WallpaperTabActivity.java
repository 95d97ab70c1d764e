/*
 * Builds the wallpaper tabs screen from code. The categories list, the latest list and a search
 * icon sit side by side in one LinearLayout. The categories tab lists each distinct non-empty
 * category of the stored wallpapers in first-seen order. A MultiActionReceiver is registered for
 * the online-wallpaper action in onCreate and unregistered in onDestroy. showTab switches the tabs
 * by visibility alone.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.ClickDispatcher2;
import unnamed.ClickHandler;
import unnamed.Gallery;
import unnamed.MultiActionReceiver;
import unnamed.WallpaperItem;
import unnamed.WallpaperUtils;

/** The store's wallpaper tabs (categories and latest); they refresh when online wallpapers are ready. */
public class WallpaperTabActivity extends Activity {
    public WallpaperListView categoryView;
    public WallpaperListView latestView;
    public boolean loading;
    /**
     * The receiver is created with the activity itself, so it lives and dies with this screen.
     */
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 11);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout tabs = new LinearLayout(this);
        categoryView = new WallpaperListView(this);
        latestView = new WallpaperListView(this);
        // The stored feed's categories; a tap opens the category's screen (ClickHandler 3).
        ArrayList<String> categories = new ArrayList<>();
        for (WallpaperItem item : (ArrayList<WallpaperItem>) WallpaperUtils.storedWallpapers()) {
            // Empty categories are dropped and repeats skipped by a linear scan that keeps
            // first-seen order. For example, Nature, "", City, Nature gives [Nature, City].
            if (!item.category.isEmpty() && !categories.contains(item.category)) {
                categories.add(item.category);
            }
        }
        // The gallery gets an array in the same order as the list rows, so a row's position names
        // the same category in both.
        final Gallery gallery = new Gallery(this, categories.toArray(new String[0]));
        categoryView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, categories) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // The listener is set on every bind because rows are recycled. A reused row gets
                // its new position instead of the old one.
                row.setOnClickListener(new ClickHandler(gallery, position, 3));
                return row;
            }
        });
        tabs.addView(categoryView);
        tabs.addView(latestView);
        ImageView search = new ImageView(this);
        search.setImageResource(android.R.drawable.ic_menu_search);
        search.setOnClickListener(new ClickDispatcher2(this, 12));
        tabs.addView(search);
        setContentView(tabs);
        registerReceiver(receiver, new IntentFilter("com.welrovan.theme_WALLPAPER_ONLINE_ACTION"));
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws, so this must stay paired with
        // the registration in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** Shows one tab: 0 categories, 1 latest. */
    public void showTab(int index) {
        // Any index other than 0 or 1 hides both tabs.
        categoryView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        latestView.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }
}
