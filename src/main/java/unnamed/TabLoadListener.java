package unnamed;

/** Told when a tab's content has loaded. */
public interface TabLoadListener {
    void onComplete();
}
