package unnamed;

/** A lifecycle event that a LifecycleSource reports to its observers. */
public enum LifecycleEvent {
    ON_STOP,
    ON_CREATE
}
