/*
 * An activity that reads the two-colour flag from its intent and copies a default
 * SimpleOrdinaryClockItem's dial and hand colours. It shows that item on a ClockPreviewView and
 * adds one 96-pixel-high swatch for each colour in the chosen array, two or four. Each swatch is
 * wrapped in a ClockColorItem that is given its index and view and is kept in items.
 */
package com.tortadex.clock;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.ClockColorItem;

/**
 * The simple clock's colours: in two-colour mode the dial's face and rim, else the four hand
 * colours, one swatch row each over a preview of the clock.
 */
public class ClockColorActivity extends Activity {
    public static final String EXTRA_TWO_COLOR_MODE = "two_color_mode";

    public final SimpleOrdinaryClockItem clockItem = new SimpleOrdinaryClockItem();
    public boolean twoColorMode;
    public int[] twoColors;
    public int[] fourColors;
    public ClockPreviewView clockView;
    public final ArrayList<ClockColorItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        twoColorMode = getIntent().getBooleanExtra(EXTRA_TWO_COLOR_MODE, false);
        // Cloned, so changes to these arrays never reach clockItem's own arrays.
        twoColors = clockItem.dialColors.clone();
        fourColors = clockItem.handColors.clone();
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        clockView = new ClockPreviewView(this);
        clockView.show(clockItem);
        // Height 0 with weight 1 gives the preview all the height the swatches leave.
        content.addView(clockView, new LinearLayout.LayoutParams(-1, 0, 1));
        int[] colors = twoColorMode ? twoColors : fourColors;
        for (int i = 0; i < colors.length; i++) {
            ImageView swatch = new ImageView(this);
            swatch.setImageDrawable(new ColorDrawable(colors[i]));
            content.addView(swatch, new LinearLayout.LayoutParams(-1, 96));
            items.add(new ClockColorItem(this, i, swatch));
        }
        setContentView(content);
    }
}
