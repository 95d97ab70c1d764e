package unnamed;

/** Tracks one system state (such as the network) for a constraint controller. */
public abstract class StateTracker {
}
