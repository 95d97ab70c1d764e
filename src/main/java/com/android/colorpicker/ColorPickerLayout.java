/*
 * Stacks a colour swatch over four 0–255 sliders and keeps the swatch painted with the colour they
 * form. setColor pushes a colour into the sliders, and getColor reads it back. This class listens
 * to its own sliders, so any slider change repaints the swatch.
 */
package com.android.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/** Advanced colour picker: a swatch and A, R, G, B sliders; the alpha slider can be hidden. */
public class ColorPickerLayout extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    /** Layout version flag read before inflating the picker. */
    public static int h = 1;

    public final View swatch;
    /**
     * Index 0 is alpha, then red, green and blue; getColor and setColor both depend on this order.
     */
    public final SeekBar[] channels = new SeekBar[4];

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swatch = new View(context);
        // Swatch height is 48 dp converted to pixels: at density 2.0 it is 96 px.
        addView(swatch, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        for (int i = 0; i < 4; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setOnSeekBarChangeListener(this);
            addView(channels[i]);
        }
    }

    public void setAlphaSliderVisible(boolean visible) {
        channels[0].setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            // A hidden alpha slider is pinned at 255, so getColor only yields opaque colours while
            // it is hidden.
            channels[0].setProgress(255);
        }
    }

    public void setColor(int color) {
        // Each setProgress that changes a value fires onProgressChanged, so the swatch passes
        // through mixed colours before the last line sets the exact one.
        channels[0].setProgress(Color.alpha(color));
        channels[1].setProgress(Color.red(color));
        channels[2].setProgress(Color.green(color));
        channels[3].setProgress(Color.blue(color));
        swatch.setBackgroundColor(color);
    }

    public int getColor() {
        return Color.argb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress(), channels[3].getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        swatch.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
