/*
 * Caps a SeekBar's progress at a settable limit below its maximum and hands the other change
 * events on to one outside listener. The bar makes itself its own SeekBar listener and stores the
 * caller's listener instead, so every change passes through onProgressChanged first.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A seekbar whose progress is held at or below an available limit under its maximum. */
public class IconScaleSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    /**
     * Starts at Integer.MAX_VALUE, so no cap applies until setProgressAvailable is called.
     */
    private int mProgressAvailable = Integer.MAX_VALUE;
    private OnSeekBarChangeListener mListener;

    public IconScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super directly, because the overridden setter would only store the bar as the
        // listener it forwards to.
        super.setOnSeekBarChangeListener(this);
    }

    /** Progress above available, dragged or set, is pulled back to it. */
    public void setProgressAvailable(int available) {
        mProgressAvailable = available;
        if (getProgress() > available) {
            setProgress(available);
        }
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A value over the limit is replaced by setProgress with the limit, which calls back here
        // with the capped value. Only that second call reaches the listener: with a limit of 60, a
        // drag to 75 reaches it as 60 with fromUser false.
        if (progress > mProgressAvailable) {
            setProgress(mProgressAvailable);
        } else if (mListener != null) {
            mListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            mListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            mListener.onStopTrackingTouch(seekBar);
        }
    }
}
