package com.galnerel.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A row that holds one seek bar of the icon editor.
 */
public class SeekbarContainerView extends LinearLayout {
    public final SeekBar seekBar;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
