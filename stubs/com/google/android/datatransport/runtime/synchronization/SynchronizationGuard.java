// Stand-in for datatransport's SynchronizationGuard: the critical section type run under the event
// store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    /** Work done while the guard is held. */
    interface CriticalSection<T> {
        T execute();
    }
}
