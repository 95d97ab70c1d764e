package unnamed;

/** An item kept in a tracked set until it is removed. */
public interface TrackedItem {
}
