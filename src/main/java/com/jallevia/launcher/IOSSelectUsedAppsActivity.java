/*
 * Shows the apps held in selectedInfos as a scrolling list, one icon view per entry. onCreate
 * builds a RecyclerView whose adapter reads selectedInfos by position each time a row is bound.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The iOS style's "used apps" list: the chosen apps, in the order the user drags them into
 * (Launcher$18 keeps select in that order).
 */
public class IOSSelectUsedAppsActivity extends Activity {
    public final ArrayList<AppInfo> selectedInfos = new ArrayList<>();
    public final ArrayList<ComponentName> select = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> selectedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        selectedAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The empty anonymous subclass is there because RecyclerView.ViewHolder is
                // abstract; the holder only carries a fresh BubbleTextView.
                return new RecyclerView.ViewHolder(new BubbleTextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((BubbleTextView) holder.itemView).applyFromShortcutInfo(new ShortcutInfo(selectedInfos.get(position)));
            }

            @Override
            public int getItemCount() {
                // Edits to selectedInfos appear only after selectedAdapter is notified of them.
                return selectedInfos.size();
            }
        };
        list.setAdapter(selectedAdapter);
        setContentView(list);
    }
}
