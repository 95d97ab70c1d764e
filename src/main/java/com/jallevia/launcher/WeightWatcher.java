/*
 * A translucent black vertical column of ProcessWatcher lines, one for each tracked pid. Attaching
 * sends message 1 to mHandler and detaching sends message 2. The handler is a Launcher$55 built
 * with this view and the code 3, and getProcessTracker gives other code the tracker.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

/** Debug overlay: a line per process that MemoryTracker measures, refreshed every five seconds. */
public class WeightWatcher extends LinearLayout {
    final Handler mHandler = new Launcher$55(this, 3);
    private final MemoryTracker mTracker;

    public WeightWatcher(Context context, MemoryTracker tracker) {
        super(context);
        mTracker = tracker;
        setOrientation(VERTICAL);
        setBackgroundColor(0x80000000);
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sent after super, so the view is already attached when the handler first sees message 1.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Sent before super.onDetachedFromWindow, while the view is still attached.
        mHandler.sendEmptyMessage(2);
        super.onDetachedFromWindow();
    }

    static MemoryTracker getProcessTracker(WeightWatcher watcher) {
        return watcher.mTracker;
    }

    /** One line per tracked process, in the tracker's order. */
    void initViews() {
        // Old lines are cleared first, so a second call rebuilds the list instead of appending
        // duplicates.
        removeAllViews();
        int[] pids = mTracker.getTrackedProcesses();
        for (int i = 0; i < pids.length; i++) {
            addView(new WeightWatcher$ProcessWatcher(getContext(), mTracker, i));
        }
    }
}
