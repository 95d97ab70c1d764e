package unnamed;

/** AndroidX Lifecycle's Lifecycle.Event: the lifecycle moves that observers hear of. */
public enum Event {
    ON_START,
    ON_STOP,
    ON_DESTROY
}
