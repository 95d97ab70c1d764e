package unnamed;

/** A job run for an owner, which is told on the UI thread when it has finished. */
public final class ViewHolderTask {
    /** Hears that one of its tasks has finished. */
    public interface Owner {
        void onTaskFinished(ViewHolderTask task);
    }

    public final Owner owner;
    public final Object payload;

    public ViewHolderTask(Owner owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
