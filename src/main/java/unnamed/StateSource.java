package unnamed;

/** A flow of states: collect hands each one to the collector. */
public interface StateSource {
    void collect(ValueCollector collector);
}
