/*
 * A single text line bound to one slot index in MemoryTracker. update rewrites it from the pid and
 * usage the tracker holds at that slot now.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.widget.TextView;

/** A WeightWatcher line: a process id and its memory. */
final class WeightWatcher$ProcessWatcher extends TextView {
    private final MemoryTracker mTracker;
    private final int mIndex;

    WeightWatcher$ProcessWatcher(Context context, MemoryTracker tracker, int index) {
        super(context);
        mTracker = tracker;
        mIndex = index;
        setTextColor(0xffffffff);
        update();
    }

    int getPid() {
        // Reads the tracker's array on each call, so the line follows whatever pid sits at mIndex;
        // an index past the array's end throws.
        return mTracker.getTrackedProcesses()[mIndex];
    }

    void update() {
        // Divides the kilobyte figure by 1024; with an integer type, 2,500 KB shows as "2 MB".
        setText(getPid() + ": " + mTracker.getUsedKb(mIndex) / 1024 + " MB");
    }
}
