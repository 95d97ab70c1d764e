/*
 * Lays out four equal cells, each an icon over a label, and binds them to setting switches only
 * while the view is attached. Attaching creates three BaseSwitch objects for cells 0 to 2 and a
 * RingerModeSwitch for cell 3 and links each to its icon and title; detaching unlinks them. A
 * click toggles the switch of the tapped cell.
 */
package com.jallevia.switchwidget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BaseSwitch;
import unnamed.BrightnessTiltSwitch;
import unnamed.RingerModeSwitch;

/**
 * The quick switches widget: Bluetooth, brightness, auto-rotate and the ringer, each an icon over
 * its name. While the widget is shown each icon follows its setting; a tap toggles it.
 */
public class SwitchWidgetView extends LinearLayout implements View.OnClickListener {
    public final Activity activity;
    /**
     * Index 3 belongs to the ringer and indices 0 to 2 to the entries of switches.
     */
    public final SwitchViewImageView[] icons = new SwitchViewImageView[4];
    public final TextView[] names = new TextView[4];
    public BaseSwitch[] switches;
    public RingerModeSwitch ringer;

    public SwitchWidgetView(Activity activity) {
        super(activity);
        this.activity = activity;
        for (int i = 0; i < icons.length; i++) {
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(VERTICAL);
            icons[i] = new SwitchViewImageView(activity, null);
            icons[i].setOnClickListener(this);
            names[i] = new TextView(activity);
            names[i].setGravity(Gravity.CENTER_HORIZONTAL);
            // The icon takes all the cell's height left over by the name below it.
            cell.addView(icons[i], new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            cell.addView(names[i]);
            // Zero width with weight 1 gives the four cells equal widths.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    // The switches are made on each attach: the rotation switch drops its observer when detached.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The three switches must stay in the same order as icons 0 to 2, because onClick matches
        // them by index.
        switches = new BaseSwitch[]{new BrightnessTiltSwitch(activity, 0), new BrightnessTiltSwitch(activity, 1),
                new BrightnessTiltSwitch(activity)};
        ringer = new RingerModeSwitch(activity);
        for (int i = 0; i < switches.length; i++) {
            switches[i].attachIcon(icons[i]);
            names[i].setText(switches[i].getTitle());
        }
        ringer.onAttach(icons[3]);
        names[3].setText(ringer.getTitle());
    }

    @Override
    protected void onDetachedFromWindow() {
        // switches is set only in onAttachedToWindow, so detaching relies on a prior attach.
        for (BaseSwitch setting : switches) {
            setting.detachObserver();
        }
        ringer.onDetach();
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View view) {
        // A view equals at most one icon, so a tap toggles at most one switch.
        if (view == icons[3]) {
            ringer.toggle();
        }
        for (int i = 0; i < switches.length; i++) {
            if (view == icons[i]) {
                switches[i].toggle();
            }
        }
    }
}
