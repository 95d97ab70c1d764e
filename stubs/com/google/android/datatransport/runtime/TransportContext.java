// Stand-in for datatransport's TransportContext: where a batch of events is bound (backend, extras, priority); no member of it is used here.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
