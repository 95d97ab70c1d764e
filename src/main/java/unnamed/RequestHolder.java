/*
 * Plain mutable record: request state, cancel and pause flags, callback, listener, target.
 */
package unnamed;

public final class RequestHolder {
    public HolderState state;
    public boolean cancelled;
    public boolean paused;
    public Runnable callback;
    public FileDataOpener listener;
    public TargetRef target;
}
