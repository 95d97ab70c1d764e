/*
 * Lists the icon packs found on the device and marks the one recorded as applied with a check
 * mark. The constructor builds a ListView over an ArrayAdapter and fills it once. The list is
 * rebuilt from the shared packs list only when refresh() runs.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.IconPackSelectFragment;

/** The user's icon packs: the installed apps that offer one; the applied one is marked. */
public class MineIconPackView extends FrameLayout {
    public String appliedPackage;
    public final ArrayList<String> packs = new ArrayList<>();
    public final ArrayAdapter<String> adapter;

    public MineIconPackView(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        addView(list);
        // This first fill runs before setApply can be called, so nothing is marked until refresh()
        // runs again.
        refresh();
    }

    public void setApply(String packageName) {
        // The mark does not move until refresh() is called after this.
        appliedPackage = packageName;
    }

    /** Lists the installed icon packs again. */
    public void refresh() {
        // The packs list is passed in to be filled from the package manager, and the adapter is
        // then rebuilt from it.
        IconPackSelectFragment.installedPacks(getContext().getPackageManager(), packs);
        adapter.clear();
        for (String pack : packs) {
            // When appliedPackage is null, equals returns false, so no row gets the check mark.
            adapter.add(pack.equals(appliedPackage) ? pack + " \u2713" : pack);
        }
    }
}
