package unnamed;

/** The ids of snapshots that a new snapshot must not see. */
public final class InvalidIdSet {
}
