/*
 * Stacks the swatch, 48 dp tall, above three sliders that each run from 0 to 255. Every slider
 * change, whether from a drag or from setColor, repaints the swatch with getColor(), which reads
 * the three positions back.
 */
package com.extra.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/** Picks an opaque colour with red, green and blue sliders above a swatch of the colour. */
public class ColorPickerLayout extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar[] mChannels = new SeekBar[3];
    private final View mSwatch;

    public ColorPickerLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mSwatch = new View(context);
        // This is 48 dp in pixels, truncated; a density of 2.0 gives 96 px.
        addView(mSwatch, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        for (int i = 0; i < 3; i++) {
            mChannels[i] = new SeekBar(context);
            mChannels[i].setMax(255);
            mChannels[i].setOnSeekBarChangeListener(this);
            addView(mChannels[i]);
        }
    }

    public int getColor() {
        return Color.rgb(mChannels[0].getProgress(), mChannels[1].getProgress(), mChannels[2].getProgress());
    }

    /**
     * Alpha is dropped: 0x80FF8000 puts the sliders at 255, 128 and 0, and getColor() then returns
     * 0xFFFF8000.
     */
    public void setColor(int color) {
        mChannels[0].setProgress(Color.red(color));
        mChannels[1].setProgress(Color.green(color));
        mChannels[2].setProgress(Color.blue(color));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mSwatch.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
