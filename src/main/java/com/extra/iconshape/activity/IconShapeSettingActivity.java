package com.extra.iconshape.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Switch;

import java.util.ArrayList;

import unnamed.IconProcessor;

/** Icon shape settings: a switch for shaping and sample icons rebuilt with the current shape. */
public class IconShapeSettingActivity extends Activity {
    /** The sample icons shown (IconItem). */
    public static final ArrayList iconItems = new ArrayList();

    public final ArrayList defaultIcons = new ArrayList();
    public final ArrayList customIcons = new ArrayList();
    public final IconProcessor iconProcessor = new IconProcessor();
    public boolean iconsUpdating;
    public boolean changed;
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        Switch shapeSwitch = new Switch(this);
        shapeSwitch.setChecked(getSharedPreferences("theme_pref", 0).getBoolean("pref_icon_shape_enable", true));
        root.addView(shapeSwitch);
        setContentView(root);
        binding = new Binding(shapeSwitch);
    }

    /** Stores the switch and asks the launcher to rebuild its icons. */
    public void refresh() {
        getSharedPreferences("theme_pref", 0).edit().putBoolean("pref_icon_shape_enable", binding.shapeSwitch.isChecked()).apply();
        sendBroadcast(new android.content.Intent(getPackageName() + ".ACTION_ICON_SHAPE_CHANGED").setPackage(getPackageName()));
    }

    /** The screen's views. */
    public static final class Binding {
        public final Switch shapeSwitch;

        public Binding(Switch shapeSwitch) {
            this.shapeSwitch = shapeSwitch;
        }
    }

    /** Apps whose icons are shown as samples (SampleApp), and their loaded icons. */
    public static final ArrayList sampleApps = new ArrayList();
    public final ArrayList iconBitmaps = new ArrayList();

    /** Shows the sample icons again: the count of bitmaps shown and a redraw of the screen. */
    public int shownIcons;

    public void refreshIcons() {
        shownIcons = iconBitmaps.size();
        getWindow().getDecorView().invalidate();
    }
}
