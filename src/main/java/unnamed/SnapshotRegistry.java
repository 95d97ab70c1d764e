package unnamed;

public abstract class SnapshotRegistry {
    // Guards nextId; every new snapshot takes the next id under it.
    public static final Object lock = new Object();
    public static int nextId = 1;
}
