package com.jallevia.launcher;

import java.util.ArrayList;

/** The home screen's pages: one CellLayout per workspace screen, in rank order. */
public class Workspace extends PagedView {
    public final Launcher mLauncher;
    public int mDefaultPage;
    private final ArrayList<Long> mScreenOrder = new ArrayList<>();

    public Workspace(Launcher launcher) {
        super(launcher);
        mLauncher = launcher;
    }

    CellLayout addScreen(long screenId) {
        DeviceProfile grid = mLauncher.getDeviceProfile();
        CellLayout page = new CellLayout(getContext(), (int) grid.numColumns, (int) grid.numRows);
        mScreenOrder.add(screenId);
        addView(page);
        return page;
    }

    void removeAllScreens() {
        mScreenOrder.clear();
        removeAllViews();
    }

    public long getScreenIdForPageIndex(int index) {
        return index >= 0 && index < mScreenOrder.size() ? mScreenOrder.get(index) : -1;
    }

    public CellLayout getScreenWithId(long screenId) {
        int index = mScreenOrder.indexOf(screenId);
        return index < 0 ? null : (CellLayout) getChildAt(index);
    }
}
