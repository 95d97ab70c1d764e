/*
 * Serves many callback interfaces with one class; the object given at construction is cast to
 * whatever type the invoked callback needs. That is a package-name string for the item filter, a
 * Workspace$25 for the quick action menu, a PrimeActivityShow or a View for window insets, a
 * Launcher for completion, an IOSSelectUsedAppsActivity for list reordering and a LauncherSetting
 * for crypto readiness. An instance built for one callback throws ClassCastException if another is
 * called. The mode field matters only to onApplyWindowInsets.
 */
package com.jallevia.launcher;

import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.setting.sub.CustomSwitchPreference$OnBindViewListener;
import com.jallevia.launcher.widget.QuickAction$onActionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import unnamed.OnCompleteListener;
import unnamed.OnReadyListener;

final class Launcher$18 implements CryptoObjectCreator$ICryptoObjectCreateListener, OnCompleteListener, ParallelSpaceTipsDialog$OnGoButtonOnclickListener, OnReadyListener, LauncherModel$ItemInfoFilter, CustomSwitchPreference$OnBindViewListener, OnApplyWindowInsetsListener, QuickAction$onActionListener {
    final Object dialog;
    public final int mode;

    public Launcher$18(Object item, int mode) {
        this.mode = mode;
        this.dialog = item;
    }

    /**
     * Accepts an item when its component's package equals the stored string; the folder and item
     * arguments are not used.
     */
    @Override
    public final boolean filterItem(FolderInfo fi, ItemInfo si, ComponentName cn) {
        return cn.getPackageName().equals((String) this.dialog);
    }

    /**
     * Action ids 121, 122 and 128 expand the folder icon in modes 0, 1 and 3; any other id does
     * nothing.
     */
    @Override
    public final void onActionClick(int i, View actionView, Object object) {
		View view = ((Workspace$25) this.dialog).view;
		switch (i) {
            case 121:
                ((FolderIcon) view).expandFolder(0);
                break;
            case 122:
                ((FolderIcon) view).expandFolder(1);
                break;
            case 128:
                ((FolderIcon) view).expandFolder(3);
                break;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Mode 6 sets the top view's top margin to the larger of the status bar and display cutout
        // top insets (type masks 1 and 128), so 24 and 32 give 32. It also pads the listening view
        // by the navigation bar's left, right and bottom insets (mask 2). Any other mode pads only
        // the stored view's bottom by the navigation bar inset.
        switch (this.mode) {
            case 6:
                WindowInsetsCompat.Impl insetsImpl = windowInsets.mImpl;
                Insets statusBarInsets = insetsImpl.getInsets(1);
                Insets cutoutInsets = insetsImpl.getInsets(128);
                Insets navigationInsets = insetsImpl.getInsets(2);
                int topInset = Math.max(statusBarInsets.top, cutoutInsets.top);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) PrimeActivityShow.getTopView((PrimeActivityShow) this.dialog).getLayoutParams();
                marginLayoutParams.topMargin = topInset;

                view.setPadding(navigationInsets.left, 0, navigationInsets.right, navigationInsets.bottom);
                break;
            default:
                Insets bottomInsets = windowInsets.mImpl.getInsets(2);
                ((View) this.dialog).setPadding(0, 0, 0, bottomInsets.bottom);
                break;
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }

    @Override
    public final void onComplete() {
        Launcher launcher = (Launcher) this.dialog;
        launcher.onSearchRequested();
    }

    /**
     * Swipe dismissal is ignored.
     */
    @Override
    public final void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public final boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Swaps the two entries in the activity's list and tells the adapter about the move. It
        // then clears select and refills it with component names in the new list order. Returning
        // true reports the move as accepted.
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
		IOSSelectUsedAppsActivity activity = (IOSSelectUsedAppsActivity) this.dialog;
		ArrayList<AppInfo> selectedInfos = activity.selectedInfos;
		Collections.swap(selectedInfos, fromPosition, toPosition);
		activity.selectedAdapter.notifyItemMoved(fromPosition, toPosition);
		activity.select.clear();
		Iterator<AppInfo> iterator = selectedInfos.iterator();
		while (iterator.hasNext()) {
			AppInfo appInfo = iterator.next();
			activity.select.add(appInfo.componentName);
		}
		return true;
    }

    @Override
    public final void ready() {
        LauncherSetting.onCryptoObjectReady((LauncherSetting) this.dialog);
    }
}
