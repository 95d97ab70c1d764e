/*
 * Looks up the clock theme picker's child views once, by id, under an already inflated root and
 * keeps them in final fields for callers to use.
 */
package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import com.model.x.launcher.R;

/** The clock theme picker's layout: the wallpaper colour row and switch, the theme grid, cancel and OK. */
public final class ClockThemeListViewBindingImpl {
    public final View root;
    public final View adaptWallpaperColor;
    public final SwitchMaterial wallpaperColorSwitch;
    public final RecyclerView clockRvView;
    public final View cancel;
    public final View ok;

    /**
     * findViewById returns null for an id that is absent under root, so a field can be null if the
     * layout lacks that view; a view of the wrong type fails at its assignment.
     */
    public ClockThemeListViewBindingImpl(View root) {
        this.root = root;
        this.adaptWallpaperColor = root.findViewById(R.id.adapt_wallpaper_color);
        this.wallpaperColorSwitch = root.findViewById(R.id.wallpaper_color_switch);
        this.clockRvView = root.findViewById(R.id.clock_rv_view);
        this.cancel = root.findViewById(R.id.cancel);
        this.ok = root.findViewById(R.id.ok);
    }
}
