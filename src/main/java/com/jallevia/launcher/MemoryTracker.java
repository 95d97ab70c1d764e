/*
 * onCreate publishes the running service in sInstance and sends message 1 to mHandler, and
 * onDestroy sends 2 before clearing it. getTrackedProcesses and getUsedKb expose the readings by
 * matching index.
 */
package com.jallevia.launcher;

import android.app.Service;
import android.content.Intent;
import android.os.Debug;
import android.os.Handler;
import android.os.IBinder;
import android.os.Process;

/**
 * Debug service: measures the launcher process's memory (Java and native heap in use) every five
 * seconds while it runs.
 */
public class MemoryTracker extends Service {
    static MemoryTracker sInstance;
    final Handler mHandler = new Launcher$54(this);
    private final int[] mPids = {Process.myPid()};
    private final long[] mUsedKb = new long[mPids.length];

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        mHandler.sendEmptyMessage(2);
        sInstance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    void update() {
        Runtime runtime = Runtime.getRuntime();
        // Java heap in use (total minus free) plus allocated native heap, in KB: 40 MB total, 10
        // MB free and 8 MB native give 38 MB, which is 38912 KB.
        mUsedKb[0] = (runtime.totalMemory() - runtime.freeMemory() + Debug.getNativeHeapAllocatedSize()) / 1024;
    }

    int[] getTrackedProcesses() {
        return mPids;
    }

    long getUsedKb(int index) {
        return mUsedKb[index];
    }
}
