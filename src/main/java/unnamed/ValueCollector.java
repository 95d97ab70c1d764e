package unnamed;

/** kotlinx's FlowCollector: emit suspends until the value is taken. */
public interface ValueCollector {
    Object emit(Object value, Request2 continuation);
}
