package com.tortadex.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

/** Search of the live-effect and wallpaper lists: all items, and the rows found. */
public class SearchActivity extends Activity {
    public static final ArrayList allItems = new ArrayList();
    public static final ArrayList searchItems = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchItems.clear();
        setContentView(new ListView(this));
    }
}
