/*
 * When a piece of work finishes, hands a follow-up task for that work to the executor, built from
 * the work list, configuration and database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkFinishListener implements ExecutionCallback {
    public final Executor executor;
    public final List workList;
    public final WorkConfiguration configuration;
    public final WorkDatabase workDatabase;

    public WorkFinishListener(WorkExecutor workExecutor, List list, WorkConfiguration configuration, WorkDatabase workDatabase) {
        this.executor = workExecutor;
        this.workList = list;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkIdentifier workId, boolean z) {
        // The boolean result is not used, so the same task runs whatever the outcome.
        WorkRunnable runnable = new WorkRunnable(this.workList, workId, this.configuration, this.workDatabase, 4);
        // The task runs on the executor, not on the thread that reported completion.
        this.executor.execute(runnable);
    }
}
