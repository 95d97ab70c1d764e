// Stand-in for datatransport's ClientHealthMetricsStore: counts of dropped events and storage use.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
