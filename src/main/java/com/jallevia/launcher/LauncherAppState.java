package com.jallevia.launcher;

import android.content.Context;

/** The launcher's process-wide state: its model and its grid. */
public class LauncherAppState {
    private static LauncherAppState sInstance;

    private final Context mContext;
    private final LauncherModel mModel;
    private final DynamicGrid mDynamicGrid;

    private LauncherAppState(Context context) {
        mContext = context.getApplicationContext();
        mDynamicGrid = new DynamicGrid(mContext);
        mModel = new LauncherModel(this);
    }

    public static synchronized LauncherAppState getInstance(Context context) {
        // One instance per application; a new application (as under test) gets a fresh state.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new LauncherAppState(context);
        }
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public DynamicGrid getDynamicGrid() {
        return mDynamicGrid;
    }

    /** The process-wide instance's holder: getNoCreate gives it if made, else null. */
    public static final NoCreateHolder INSTANCE = new NoCreateHolder();

    public static final class NoCreateHolder {
        public LauncherAppState getNoCreate() {
            return sInstance;
        }
    }

    public IconCache getIconCache() {
        return mModel.mIconCache;
    }
}
