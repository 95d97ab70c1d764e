package unnamed;

/** Glide's DataRewinder: rewinds the data to its start for another decode, then frees it. */
public interface StreamRewinder {
    Object rewindAndGet();

    void cleanup();
}
