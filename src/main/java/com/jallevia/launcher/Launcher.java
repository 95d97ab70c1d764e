package com.jallevia.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The home screen: the workspace's pages above the hotseat. The model loads the apps and the
 * saved layout, then binds them here; tapping an icon starts its app.
 */
public class Launcher extends Activity implements View.OnClickListener {
    public Workspace mWorkspace;
    public Hotseat mHotseat;
    /** The apps that the drawer shows. */
    public final ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();
    public final Handler mHandler = new Handler();
    private LauncherModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModel = LauncherAppState.getInstance(this).getModel();
        mWorkspace = new Workspace(this);
        mHotseat = new Hotseat(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The hotseat is as tall as one row of a page.
        root.addView(mWorkspace, new LinearLayout.LayoutParams(-1, 0, getDeviceProfile().numRows));
        root.addView(mHotseat, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        mModel.startLoader(this);
    }

    public static LauncherModel getModel(Launcher launcher) {
        return launcher.mModel;
    }

    public DeviceProfile getDeviceProfile() {
        return LauncherAppState.getInstance(this).getDynamicGrid().getDeviceProfile();
    }

    void bindAllApplications(ArrayList<AppInfo> apps) {
        mDrawerShowApps.clear();
        mDrawerShowApps.addAll(apps);
    }

    void bindScreens(ArrayList<Long> screenIds) {
        mWorkspace.removeAllScreens();
        for (long screenId : screenIds) {
            mWorkspace.addScreen(screenId);
        }
        mWorkspace.setCurrentPage(mWorkspace.mDefaultPage);
    }

    void bindItems(ArrayList<ItemInfo> items) {
        for (ItemInfo item : items) {
            CellLayout layout = item.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT
                    ? mHotseat.getLayout() : mWorkspace.getScreenWithId(item.screenId);
            if (layout == null || !(item instanceof ShortcutInfo)) {
                continue;
            }
            BubbleTextView icon = new BubbleTextView(this);
            icon.applyFromShortcutInfo((ShortcutInfo) item);
            icon.setOnClickListener(this);
            layout.addViewToCellLayout(icon, new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY));
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof ShortcutInfo) {
            startActivity(((ShortcutInfo) tag).intent);
        }
    }
}
