package com.jallevia.launcher;

import android.widget.FrameLayout;

/** The row of icons below the pages; its cells are counted by DeviceProfile.numHotseatIcons. */
public class Hotseat extends FrameLayout {
    private final CellLayout mContent;

    public Hotseat(Launcher launcher) {
        super(launcher);
        mContent = new CellLayout(launcher, (int) launcher.getDeviceProfile().numHotseatIcons, 1);
        addView(mContent);
    }

    public CellLayout getLayout() {
        return mContent;
    }
}
