package com.jallevia.launcher;

import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;

import unnamed.PageTransformer;

/** The home screen's pages: one CellLayout per workspace screen, in rank order. */
public class Workspace extends PagedView {
    public final Launcher mLauncher;
    static final String TRANSITION_EFFECT = "pref_workspace_transition_effect";
    public int mDefaultPage;
    private final ArrayList<Long> mScreenOrder = new ArrayList<>();

    public Workspace(Launcher launcher) {
        super(launcher);
        mLauncher = launcher;
        applyTransitionEffect(PreferenceManager.getDefaultSharedPreferences(launcher)
                .getInt(TRANSITION_EFFECT, 0));
    }

    /**
     * The page-swipe effect: 0 plain sliding, 1 rotation, 2 rotation the other way, 3 scale and
     * shift, 4 shrink.
     */
    void setTransitionEffect(int effect) {
        PreferenceManager.getDefaultSharedPreferences(mLauncher).edit().putInt(TRANSITION_EFFECT, effect).apply();
        applyTransitionEffect(effect);
    }

    private void applyTransitionEffect(int effect) {
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            page.setRotationY(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setTranslationX(0);
        }
        mPageTransformListener = effect <= 0 ? null : new PageTransformer(effect % 2 == 0, (effect - 1) / 2);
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
