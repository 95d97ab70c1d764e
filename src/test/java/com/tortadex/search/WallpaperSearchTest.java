package com.tortadex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.tortadex.wallpaper.WallpaperItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSearchTest {
    private static WallpaperItem item(String name, String title) {
        WallpaperItem item = new WallpaperItem();
        item.name = name;
        item.title = title;
        return item;
    }

    @Test
    public void theLoadedWallpapersAreFoundByTitleOnceAndBackCloses() {
        // the lists are static: other screens' loads are dropped first
        SearchActivity.allItems.clear();
        SearchActivity.searchItems.clear();
        SearchActivity.allItems.add(item("rain", "Rain drops"));
        SearchActivity.searchItems.add(item("rain", "Rain drops"));
        SearchActivity.searchItems.add(item("fire", "Campfire"));
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup list = (ViewGroup) root.getChildAt(1);
        assertEquals(2, list.getChildCount());
        activity.searchEdit.setText("RAIN");
        assertEquals(1, list.getChildCount());
        assertEquals("Rain drops", ((TextView) list.getChildAt(0)).getText().toString());

        ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
