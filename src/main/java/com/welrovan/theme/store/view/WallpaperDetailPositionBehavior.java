/*
 * Pins a ViewPager2 child directly under whichever RecyclerView sibling it depends on, and moves
 * it again each time that list moves or resizes.
 */
package com.welrovan.theme.store.view;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class WallpaperDetailPositionBehavior extends CoordinatorLayout.Behavior {

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout layout, View child,
        View dependency) {
        ViewPager2 pager = (ViewPager2) child;

        // The cast makes a child that is not a ViewPager2 fail here, and any RecyclerView sibling
        // counts as a dependency.
        return dependency instanceof RecyclerView;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout layout, View child,
        View dependency) {
        View pager = (ViewPager2) child;

        // Keeps the pager right below the dependent list
        pager.setY(dependency.getY() + dependency.getMeasuredHeight());

        // Returning true tells CoordinatorLayout the child's position changed.
        return true;
    }
}
