package com.jallevia.launcher.setting.sub;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The callbacks of a list whose rows are dragged into a new order or swiped away; Launcher$18
 * gives them under this name.
 */
public interface CustomSwitchPreference$OnBindViewListener {
    boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    void onItemDismiss(RecyclerView.ViewHolder viewHolder);
}
