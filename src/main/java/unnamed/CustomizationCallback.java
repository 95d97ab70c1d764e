package unnamed;

/** Result of applying a customization. */
public interface CustomizationCallback {
    void onSuccess();

    void onError(Throwable error);
}
