package com.galnerel.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.ActionClickListener;
import unnamed.ProgressListener;
import unnamed.PropertyListener;
import unnamed.SeekbarContainerBinding;
import unnamed.SliderValueListener;
import unnamed.ValueChangeListener;

/**
 * A row that holds one seek bar of the icon editor; type names the value it edits and
 * defaultProgress, when not -1, is where a reset puts it. A tap on the row's title resets it.
 */
public class SeekbarContainerView extends LinearLayout {
    public final SeekBar seekBar;
    public final TextView title;
    public final SeekbarContainerBinding binding;
    public String type;
    public int defaultProgress;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setOnClickListener(new ActionClickListener(this, 22));
        addView(title);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = new SeekbarContainerBinding(this, seekBar);
        setType(getTag() instanceof String ? (String) getTag() : null);
        defaultProgress = attrs == null ? -1 : attrs.getAttributeIntValue(null, "defaultProgress", -1);
    }

    /** Names the value the bar edits; an angle runs to 360, any other value to 100. */
    public void setType(String type) {
        this.type = type;
        title.setText(type);
        seekBar.setMax("angle".equals(type) ? 360 : 100);
    }

    public final SeekbarContainerBinding getBinding() {
        return binding;
    }

    /**
     * Reports each change of the bar, a reset's too, to the listener: a ProgressListener gets the
     * bar, the panels' value, setting and property listeners get the bar's type.
     */
    public void setOnSeekbarChangeListener(Object listener) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener instanceof ProgressListener) {
                    ((ProgressListener) listener).onBarChanged(SeekbarContainerView.this, progress);
                } else if (listener instanceof ValueChangeListener) {
                    ((ValueChangeListener) listener).onValueChanged(type, progress);
                } else if (listener instanceof SliderValueListener) {
                    ((SliderValueListener) listener).applySetting(type, progress);
                } else {
                    ((PropertyListener) listener).applyProperty(type, progress);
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
