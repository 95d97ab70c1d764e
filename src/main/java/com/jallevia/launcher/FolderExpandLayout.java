package com.jallevia.launcher;

import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/** An open folder: its apps in a grid over the home screen. */
public class FolderExpandLayout extends GridView {
    final Launcher mLauncher;
    final FolderInfo mInfo;
    /** The item last touched, which a long press acts on. */
    private View mLongClickView;

    public FolderExpandLayout(Launcher launcher, FolderInfo info, int columns) {
        super(launcher);
        mLauncher = launcher;
        mInfo = info;
        setNumColumns(columns);
        setBackgroundColor(0xe0303030);
        setAdapter(new FolderExpandLayout$Adapter(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            mLongClickView = position < 0 ? null : getChildAt(position - getFirstVisiblePosition());
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Who handles a long press on an item: the launcher. */
    static Object getLongClickTarget(FolderExpandLayout layout) {
        return layout.mLauncher;
    }

    static View getLongClickView(FolderExpandLayout layout) {
        return layout.mLongClickView;
    }
}
