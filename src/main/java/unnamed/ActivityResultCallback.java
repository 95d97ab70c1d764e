package unnamed;

/** AndroidX's ActivityResultCallback: gets the parsed result of a launched activity. */
public interface ActivityResultCallback {
    void dispatch(Object result);
}
