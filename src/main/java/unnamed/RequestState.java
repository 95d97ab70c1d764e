/*
 * Mutable per-request record of timestamp, count, queue parameters, listener and owner.
 */
package unnamed;

public final class RequestState {
    public long timestamp = 0;
    public int count = 0;
    public final CanvasParams queue = new CanvasParams();
    public CanvasWrapper listener;
    public QueueOwner owner;
}
