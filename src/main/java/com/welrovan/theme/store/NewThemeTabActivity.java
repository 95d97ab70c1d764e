/*
 * Builds a theme list screen in code, with a RecyclerView over themeList, an empty-state text
 * stacked over it, and a filter button in the top end corner. On each resume, the installed theme
 * packages are queried again and copied into themeList, and then message 7 is sent to the view
 * handler. A receiver stays registered from onCreate to onDestroy for the theme download and
 * removal broadcasts. bindFlowLayout turns one of the four tag lists into chips.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.util.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActionReceiver;
import unnamed.ClickDispatcher;
import unnamed.TextRowAdapter;
import unnamed.ViewMessageHandler;

/**
 * The store's theme tab with a tag filter (style, shape, colour and life tags) behind its filter
 * button; the list follows themes downloaded and removed.
 */
public class NewThemeTabActivity extends Activity {
    public ViewGroup rootView;
    /**
     * The fixed tag choices for the filter, one list per tag group.
     */
    public final ArrayList styleList = new ArrayList(Arrays.asList("Simple", "Cute", "Cool", "Business"));
    public final ArrayList shapeList = new ArrayList(Arrays.asList("Circle", "Square", "Irregular"));
    public final ArrayList colorList = new ArrayList(Arrays.asList("Red", "Blue", "Green", "Black", "White"));
    public final ArrayList lifeList = new ArrayList(Arrays.asList("Animal", "Scenery", "Festival"));
    /**
     * The filter state: the chosen tags, and per group the selected chip index as a string, which
     * bindFlowLayout parses.
     */
    public final ArrayList selectedTags = new ArrayList();
    public String styleSelected;
    public String shapeSelected;
    public String colorSelected;
    public String lifeSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = new FrameLayout(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the themeList instance itself, so later clear/addAll calls change what
        // it shows without a new adapter.
        adapter = new TextRowAdapter(themeList);
        list.setAdapter(adapter);
        contentView = list;
        emptyView = new TextView(this);
        emptyView.setText(R.string.theme_list_empty);
        emptyView.setVisibility(View.GONE);
        rootView.addView(contentView);
        rootView.addView(emptyView);
        TextView filterButton = new TextView(this);
        filterButton.setText(R.string.theme_filter);
        filterButton.setOnClickListener(new ClickDispatcher(this, 17));
        // -2 is WRAP_CONTENT for both width and height.
        rootView.addView(filterButton, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(rootView);
        IntentFilter filter = new IntentFilter(getPackageName() + ".action_theme_download_label");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        // The receiver field is already set here, because field initializers run at construction,
        // before onCreate.
        registerReceiver(receiver, filter, RECEIVER_EXPORTED);
    }

    /** The list follows downloaded and removed themes. */
    private final ActionReceiver receiver = new ActionReceiver(this, 15);

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver is not left registered after
        // the activity is destroyed.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** Fills the flow layout with one chip per tag and selects the chip at the given index. */
    public void bindFlowLayout(ArrayList tags, FlowLayout layout, String selected) {
        // Clearing first means that binding again replaces the chips instead of adding a second
        // set.
        layout.removeAllViews();
        for (Object tag : tags) {
            TextView chip = new TextView(this);
            chip.setText((String) tag);
            layout.addView(chip);
        }
        if (selected != null) {
            // selected must hold a decimal index, for example "2" selects the third chip; text
            // that is not a number throws NumberFormatException.
            layout.setChildHasSelected(Integer.parseInt(selected));
        }
    }

    /** The store's load stage; the download broadcast reads it. */
    public static int sState;
    public final ArrayList<String> installedThemes = new ArrayList<>();
    public final ArrayList<String> themeList = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;

    /** Reads the installed theme packages again. */
    public void loadThemeData() {
        installedThemes.clear();
        // Adds one entry per matching activity, so a package with two activities for this action
        // appears twice.
        for (ResolveInfo info : getPackageManager().queryIntentActivities(new Intent("com.welrovan.theme"), 0)) {
            installedThemes.add(info.activityInfo.packageName);
        }
    }

    /** The list shown: the installed themes. */
    public void refreshThemeData() {
        themeList.clear();
        // themeList becomes a copy of installedThemes, in query order.
        themeList.addAll(installedThemes);
    }

    /** The theme list, and the text shown instead while no theme is installed. */
    public View contentView;
    public TextView emptyView;
    public final ViewMessageHandler handler = new ViewMessageHandler(this, 4);

    @Override
    protected void onResume() {
        super.onResume();
        // The data is read and copied before message 7 goes out, so the handler sees the current
        // list.
        loadThemeData();
        refreshThemeData();
        handler.sendEmptyMessage(7);
    }
}
