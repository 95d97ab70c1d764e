package unnamed;

/** One state value as a snapshot saw it; records chain from newest to oldest. */
public class SnapshotRecord {
    public int policy;
    public SnapshotRecord previous;
}
