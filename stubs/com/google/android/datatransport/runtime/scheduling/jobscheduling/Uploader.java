// Stand-in for datatransport's Uploader: events queued for upload; nothing is ever sent here, so
// events only wait in the store until cleaned up.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.ArrayList;
import java.util.List;

public class Uploader {
    public final List<Object> eventStore = new ArrayList<>();

    /** The critical section that cleans the store: drops every waiting event, returning how many. */
    public static Object c(Uploader uploader) {
        int removed = uploader.eventStore.size();
        uploader.eventStore.clear();
        return removed;
    }
}
