// Stand-in for datatransport's WorkInitializer: at start, every context with waiting events gets an
// upload scheduled.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.ArrayList;
import java.util.List;

public class WorkInitializer {
    public final EventStore store;
    /** The contexts handed to the scheduler, in order. */
    public final List<Object> scheduled = new ArrayList<>();

    public WorkInitializer(EventStore store) {
        this.store = store;
    }

    /** The critical section: schedules an upload (attempt 1) for each active context. */
    public static Object a(WorkInitializer initializer) {
        for (Object context : initializer.store.loadActiveContexts()) {
            initializer.scheduled.add(context);
        }
        return null;
    }
}
