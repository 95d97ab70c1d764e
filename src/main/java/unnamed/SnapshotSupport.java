package unnamed;

/** The snapshot that is current on each thread, or none. */
public final class SnapshotSupport {
    public static final SnapshotSupport instance = new SnapshotSupport();
    public final ThreadLocal<Object> current = new ThreadLocal<>();

    public Object currentSnapshot() {
        return current.get();
    }
}
