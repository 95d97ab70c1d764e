package com.jallevia.launcher;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * The row of icons below the pages, its cells counted by DeviceProfile.numHotseatIcons, and the
 * button that opens the app drawer at its end.
 */
public class Hotseat extends LinearLayout {
    private final CellLayout mContent;

    public Hotseat(Launcher launcher) {
        super(launcher);
        int cells = (int) launcher.getDeviceProfile().numHotseatIcons;
        mContent = new CellLayout(launcher, cells, 1);
        addView(mContent, new LayoutParams(0, -1, cells));
        TextView allApps = new TextView(launcher);
        allApps.setText(R.string.all_apps_button_label);
        allApps.setGravity(Gravity.CENTER);
        allApps.setTextColor(0xffffffff);
        allApps.setBackgroundResource(R.drawable.all_apps_button);
        allApps.setOnClickListener(new Launcher$41(launcher, 1));
        addView(allApps, new LayoutParams(0, -1, 1));
    }

    public CellLayout getLayout() {
        return mContent;
    }
}
