package com.jallevia.launcher.alive;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Periodic job that keeps the launcher process alive; it has no work of its own. */
public class AliveJobService extends JobService {
    public static final int JOB_ID = 1000;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
