package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's SystemForegroundDispatcher, tracking part: for each foreground work spec with
 * constraints it keeps the spec and the job that watches its constraints, both by generational id.
 */
public final class ForegroundTracker {
    /** The work specs known to WorkManager, by id. */
    public static final class WorkSpecStore {
        public final Map<String, WorkSpecRecord> specs = new HashMap<>();

        public WorkSpecRecord getWorkSpec(String id) {
            return specs.get(id);
        }
    }

    /** The part of WorkManager this reads: its spec store. */
    public static final class WorkManagerRef {
        public final WorkSpecStore workSpecStore = new WorkSpecStore();
    }

    public final WorkManagerRef workManager = new WorkManagerRef();
    public final Object lock = new Object();
    public final Map<String, WorkSpecRecord> workSpecsById = new HashMap<>();
    public final Map<String, Object> trackedJobs = new HashMap<>();
    public final ConstraintTracking constraintsTracker = new ConstraintTracking();
    public final WorkTaskExecutor taskExecutor;

    public ForegroundTracker(WorkTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    /** Told whether a tracked spec's constraints are now met. */
    public void onConstraintsChanged(WorkSpecRecord spec, boolean met) {
        synchronized (this.lock) {
            if (!met) {
                this.workSpecsById.remove(WorkSpecIds.generationalId(spec));
                this.trackedJobs.remove(WorkSpecIds.generationalId(spec));
            }
        }
    }
}
