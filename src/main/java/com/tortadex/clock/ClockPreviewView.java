package com.tortadex.clock;

import android.content.Context;
import android.widget.FrameLayout;

/** The clock settings' preview: the simple analog clock of the item being edited. */
public class ClockPreviewView extends FrameLayout {
    private SimpleOrdinaryClock mClock;

    public ClockPreviewView(Context context) {
        super(context);
    }

    public void show(SimpleOrdinaryClockItem item) {
        removeAllViews();
        mClock = new SimpleOrdinaryClock(getContext(), item);
        addView(mClock);
    }

    /** The clock shown, or null before one is. */
    public SimpleOrdinaryClock getSimpleOrdinaryClock() {
        return mClock;
    }
}
