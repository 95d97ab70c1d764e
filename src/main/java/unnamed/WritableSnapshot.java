package unnamed;

/** A mutable snapshot: its id, the snapshots it must not see, and its read and write observers. */
public final class WritableSnapshot {
    public final int id;
    public final InvalidIdSet invalid;
    public final ImageFactory readObserver;
    public final ImageFactory writeObserver;

    public WritableSnapshot(int id, InvalidIdSet invalid, ImageFactory readObserver, ImageFactory writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
