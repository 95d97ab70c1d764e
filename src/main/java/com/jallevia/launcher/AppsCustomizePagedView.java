/*
 * Builds the app drawer as pages of app icons and lets callers visit every icon. setApps rebuilds
 * all pages from the list, keeping its order and filling each page row by row. mapOverItems then
 * walks the pages and their icons in that same order.
 */
package com.jallevia.launcher;

import java.util.ArrayList;

import unnamed.LauncherPrefs;

/** The app drawer: every app's icon on grid pages, in name order. */
public class AppsCustomizePagedView extends PagedView {
    private final Launcher mLauncher;

    public AppsCustomizePagedView(Launcher launcher) {
        super(launcher);
        mLauncher = launcher;
    }

    /** Visits every app icon of the drawer; it holds no folders, so recurse changes nothing. */
    public void mapOverItems(boolean recurse, Workspace.ItemOperator op) {
        for (int page = 0; page < getChildCount(); page++) {
            ShortcutAndWidgetContainer items = ((CellLayout) getChildAt(page)).getShortcutsAndWidgets();
            for (int i = 0; i < items.getChildCount(); i++) {
                // Each tag is the ShortcutInfo set by applyFromShortcutInfo, and a true result
                // ends the whole walk at once.
                if (op.evaluate((ItemInfo) items.getChildAt(i).getTag(), items.getChildAt(i))) {
                    return;
                }
            }
        }
    }

    void setApps(ArrayList<AppInfo> apps) {
        removeAllViews();
        DeviceProfile grid = mLauncher.getDeviceProfile();
        int countX = (int) grid.numColumns;
        int perPage = countX * (int) grid.numRows;
        // The drawer's icons follow Library › Drawer's icon size.
        float iconScale = LauncherPrefs.getInstance(mLauncher).getPrefs(LauncherPrefs.getPrefName(mLauncher))
                .getFloat("pref_drawer_icon_scale", 1f);
        CellLayout page = null;
        for (int i = 0; i < apps.size(); i++) {
            // A new page starts every perPage apps; on a 4x5 grid that happens at apps 0, 20 and
            // 40.
            if (i % perPage == 0) {
                page = new CellLayout(getContext(), countX, (int) grid.numRows);
                addView(page);
            }
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromShortcutInfo(new ShortcutInfo(apps.get(i)));
            // This runs after applyFromShortcutInfo, which set the desktop icon size, and replaces
            // that size with the drawer's scale.
            BubbleTextView.setIconScale(icon, apps.get(i).icon, iconScale);
            icon.setOnClickListener(mLauncher);
            // For example, app 23 on a 4x5 grid lands in cell 3, which is column 3, row 0 of the
            // second page.
            int cell = i % perPage;
            page.addViewToCellLayout(icon, new CellLayout.LayoutParams(cell % countX, cell / countX, 1, 1));
        }
    }
}
