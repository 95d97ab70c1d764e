package unnamed;

/** The network a task needs before it may run. */
public enum NetworkRequirement {
    NOT_REQUIRED,
    METERED
}
