package unnamed;

/** Glide's RequestListener: told whether an image request failed or which resource it gave. */
public interface ImageLoadListener {
    void onError(LoadFailure failure, LoadRequestInfo info);

    void onSuccess(Object resource, LoadRequestInfo info);
}
