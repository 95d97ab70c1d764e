package unnamed;

/** Told when a full-screen ad shows and when it closes. */
public interface AdListener {
    void onAdShow();

    void onAdClosed();
}
