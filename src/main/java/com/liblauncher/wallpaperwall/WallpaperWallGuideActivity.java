package com.liblauncher.wallpaperwall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.model.x.launcher.R;

import unnamed.ClickHandler;

/** Wallpaper wall guide: how often the wall changes the wallpaper (an hour, twelve hours, a day). */
public class WallpaperWallGuideActivity extends Activity {
    /** The interval row last chosen. */
    public static int sSelectedIndex;
    public LinearLayout intervalsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intervalsView = new LinearLayout(this);
        intervalsView.setOrientation(LinearLayout.VERTICAL);
        String[] labels = getResources().getStringArray(R.array.wallpaper_wall_intervals);
        for (int i = 0; i < labels.length; i++) {
            RadioButton row = new RadioButton(this);
            row.setText(labels[i]);
            row.setOnClickListener(new ClickHandler(this, i, 4));
            intervalsView.addView(row);
        }
        setContentView(intervalsView);
        updateSelection(sSelectedIndex);
    }

    /** Checks the chosen interval's row only. */
    public void updateSelection(int position) {
        sSelectedIndex = position;
        for (int i = 0; i < intervalsView.getChildCount(); i++) {
            ((RadioButton) intervalsView.getChildAt(i)).setChecked(i == position);
        }
    }
}
