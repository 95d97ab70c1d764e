// Stand-in for datatransport's EventStore: the store of events waiting for upload.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    /** Drops expired events; returns how many. */
    int cleanUp();

    /** The transport contexts that still have events. */
    Iterable<Object> loadActiveContexts();
}
