/*
 * Binds the icon colour sheet's layout. inflate inflates it, the constructor maps its id-tagged
 * views through BindingBase.mapBindings into the tab row and pager fields, and the dirty-flag
 * methods report whether a binding pass is pending.
 */
package com.jallevia.launcher.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.model.x.launcher.R;

import unnamed.BindingBase;

/** Binding of the icon colour sheet: its tab row above the pager of option pages. */
public final class ColorIconEditTabLayoutBinding extends BindingBase {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 1 and 2 are used, so
     * the array is sized 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public ColorIconEditTabLayoutBinding(View view) {
        super(0, view, null);
        // The casts expect the ids to name a TabLayout and a ViewPager2; any other view type
        // throws ClassCastException here.
        Object[] views = BindingBase.mapBindings(view, 3, null, sViewsWithIds);
        this.tabLayout = (TabLayout) views[1];
        this.viewPager = (ViewPager2) views[2];
        setRootTag(view);
    }

    /**
     * attach goes straight to LayoutInflater.inflate; with true it returns parent, so the binding
     * is then built from parent instead of the inflated layout.
     */
    public static ColorIconEditTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ColorIconEditTabLayoutBinding(inflater.inflate(R.layout.color_icon_edit_tab_layout, parent, attach));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a binding pass only clears the dirty flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while some flag is set; executeBindings resets the flags to 0 under the
            // same lock.
            return this.mDirtyFlags != 0;
        }
    }
}
