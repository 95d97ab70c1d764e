/*
 * Offers the launchable activities as a multiple-choice list backed by the static sAppList. That
 * list is built on the first open in a process and then reused, so ticks stored in each item's
 * selected flag survive closing and reopening. The rows' check state is restored from those flags,
 * each tap writes the new state back and refreshes the count in the title line, and the confirm
 * button is handed to its click dispatcher.
 */
package com.welrovan.select.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.model.x.launcher.R;

import unnamed.AppItem;
import unnamed.ClickDispatcher2;
import unnamed.ViewAdapterHolder;

/**
 * Picks apps from the launchable ones: the title line shows how many are ticked, "title (3/10)".
 * The "title" extra names the list.
 */
public class SelectAppsActivity extends Activity {
    /** The apps offered, shared with the caller that reads the ticks. */
    public static List<AppItem> sAppList;
    public String title;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent.
        this.minSelection = getIntent().getIntExtra("min_selection", 0);
        // Only the first open queries the package manager. Later opens keep the earlier items,
        // ticks included, even if apps were installed since.
        if (sAppList == null) {
            sAppList = new ArrayList<>();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            for (ResolveInfo info : getPackageManager().queryIntentActivities(launcher, 0)) {
                // Each item keeps its label and a package/activity string.
                sAppList.add(new AppItem(String.valueOf(info.loadLabel(getPackageManager())),
                        info.activityInfo.packageName + "/" + info.activityInfo.name));
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(this);
        root.addView(this.titleView);
        ListView list = new ListView(this);
        List<String> labels = new ArrayList<>();
        for (AppItem item : sAppList) {
            labels.add(item.title);
        }
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        // Rows are restored from the stored flags index by index, since the labels follow
        // sAppList's order.
        for (int i = 0; i < sAppList.size(); i++) {
            list.setItemChecked(i, sAppList.get(i).selected);
        }
        ViewAdapterHolder counter = new ViewAdapterHolder(this, 0);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView has already toggled the row before this listener runs, so isItemChecked
                // gives the new state.
                sAppList.get(position).selected = list.isItemChecked(position);
                counter.updateSelectedCount();
            }
        });
        // Height 0 with weight 1 lets the list take the space that is left, which keeps Confirm
        // below it on screen.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        // Confirm returns the ticked apps (ClickDispatcher2 2).
        Button confirm = new Button(this);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(new ClickDispatcher2(this, 2));
        root.addView(confirm);
        setContentView(root);
        // Runs once after the checks are restored, so the title count is right before the first
        // tap.
        counter.updateSelectedCount();
    }

    /** Confirm returns the ticked apps only once at least minSelection are ticked ("min_selection" extra). */
    public boolean confirmEnabled = true;
    public int minSelection;
}
