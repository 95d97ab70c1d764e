package unnamed;

/** Collects a state flow. */
public interface StateCollector {
}
