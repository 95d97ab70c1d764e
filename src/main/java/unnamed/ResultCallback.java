package unnamed;

/**
 * Receives a SharedImage once it is ready.
 */
public interface ResultCallback {
    void onResult(SharedImage sharedImageBitmap);
}
