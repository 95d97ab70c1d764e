package unnamed;

/** Receives the result of an image pick (a Uri). */
public interface PickedImageCallback {
    void onResult(Object result);
}
