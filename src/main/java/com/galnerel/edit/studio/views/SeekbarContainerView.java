package com.galnerel.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import unnamed.ProgressListener;
import unnamed.SeekbarContainerBinding;

/**
 * A row that holds one seek bar of the icon editor; type names the value it edits and
 * defaultProgress is where a reset puts it.
 */
public class SeekbarContainerView extends LinearLayout {
    public final SeekBar seekBar;
    public final SeekbarContainerBinding binding;
    public String type;
    public int defaultProgress;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = new SeekbarContainerBinding(this, seekBar);
        type = getTag() instanceof String ? (String) getTag() : null;
        defaultProgress = attrs == null ? 0 : attrs.getAttributeIntValue(null, "defaultProgress", 0);
    }

    public final SeekbarContainerBinding getBinding() {
        return binding;
    }

    /** Reports this bar's user changes to the listener. */
    public void setOnSeekbarChangeListener(ProgressListener listener) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onBarChanged(SeekbarContainerView.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
