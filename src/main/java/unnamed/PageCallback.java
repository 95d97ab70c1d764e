package unnamed;

/** Told when a sliding menu's side page has been opened. */
public interface PageCallback {
    void notifyCallback();
}
