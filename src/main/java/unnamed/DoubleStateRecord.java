package unnamed;

/** A snapshot record holding a double. */
public final class DoubleStateRecord extends SnapshotRecord {
    public final double value;

    public DoubleStateRecord(double value) {
        this.value = value;
    }
}
