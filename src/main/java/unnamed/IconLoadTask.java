package unnamed;

/** Loads an icon pack's decorator names off the main thread (ActionRunnable 14). */
public final class IconLoadTask {
    public final IconPackInfo packInfo;

    public IconLoadTask(IconPackInfo packInfo) {
        this.packInfo = packInfo;
    }

    /** Starts the load on a worker; callback gets the names on the main thread. */
    public void load(IconCallback callback) {
        new Thread(new ActionRunnable(14, this, callback), "IconLoadTask").start();
    }
}
