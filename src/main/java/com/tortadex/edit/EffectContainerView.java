/*
 * Stacks a given number of effect slots vertically and records, per slot index, the effect item
 * applied to it. Slot i's list view carries tag i, and applyItem stores items by that same index.
 */
package com.tortadex.edit;

import android.content.Context;
import android.util.SparseArray;
import android.widget.LinearLayout;

import com.tortadex.LiveEffectItem;

import java.util.ArrayList;

/** The effect slots of the edit screen and the effect applied to each. */
public class EffectContainerView extends LinearLayout {
    public final ArrayList<LiveEffectContainerView> containerViews = new ArrayList<>();
    /**
     * Keyed by slot index; applying a second item to the same index replaces the first.
     */
    public final SparseArray<LiveEffectItem> items = new SparseArray<>();
    public int selectedIndex;

    public EffectContainerView(Context context, int slots) {
        super(context);
        setOrientation(VERTICAL);
        // A slot count of 0 or less builds no slots.
        for (int i = 0; i < slots; i++) {
            LiveEffectContainerView slot = new LiveEffectContainerView(context, i);
            containerViews.add(slot);
            addView(slot);
        }
    }

    public void applyItem(LiveEffectItem item, int index) {
        items.put(index, item);
    }
}
