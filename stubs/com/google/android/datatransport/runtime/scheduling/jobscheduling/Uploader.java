// Stand-in for datatransport's Uploader: events queued for upload; nothing is ever sent here, so
// events only wait in the store until cleaned up.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Uploader {
    public final List<Object> eventStore = new ArrayList<>();
    /** How many events were dropped, by log source. */
    public final Map<Object, Integer> droppedCounts = new HashMap<>();

    /** The critical section that loads a batch: the events waiting (this store keeps no contexts). */
    public static Object a(Uploader uploader, TransportContext context) {
        return new ArrayList<>(uploader.eventStore);
    }

    /** The critical section that ends a batch: its events leave the store. */
    public static Object e(Uploader uploader, Iterable events) {
        for (Object event : events) {
            uploader.eventStore.remove(event);
        }
        return null;
    }

    /** The critical section that records dropped events: each source's count is added to its total. */
    public static Object h(Uploader uploader, HashMap counts) {
        for (Object entry : counts.entrySet()) {
            Map.Entry<Object, Integer> dropped = (Map.Entry<Object, Integer>) entry;
            Integer total = uploader.droppedCounts.get(dropped.getKey());
            uploader.droppedCounts.put(dropped.getKey(), (total == null ? 0 : total) + dropped.getValue());
        }
        return null;
    }

    /** The critical section that cleans the store: drops every waiting event, returning how many. */
    public static Object c(Uploader uploader) {
        int removed = uploader.eventStore.size();
        uploader.eventStore.clear();
        return removed;
    }
}
