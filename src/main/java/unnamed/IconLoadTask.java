package unnamed;

/** Loads an icon pack's decorator names off the main thread (ActionRunnable 14). */
public final class IconLoadTask {
    public final IconPackInfo packInfo;

    /** The icon-back name reader of a back-name load (TaskRunnable5 20); null for a names load. */
    public final IconLoader loader;

    public IconLoadTask(IconPackInfo packInfo) {
        this.packInfo = packInfo;
        this.loader = null;
    }

    public IconLoadTask(IconLoader loader) {
        this.packInfo = null;
        this.loader = loader;
    }
}
