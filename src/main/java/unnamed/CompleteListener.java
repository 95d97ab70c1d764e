package unnamed;

/** Told when a job completes. */
public interface CompleteListener {
    void onComplete();
}
