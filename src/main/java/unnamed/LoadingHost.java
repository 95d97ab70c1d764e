package unnamed;

/** Something that loads its content in the background; loadScheduled is set while a load waits to start. */
public abstract class LoadingHost {
    public boolean loadScheduled;

    /** Runs on a worker thread. */
    public abstract Object loadInBackground();

    /** Runs on the main thread with what loadInBackground returned. */
    public abstract void onLoaded(Object result);
}
