package unnamed;

/** A screen that can pick a photo and hand it to the callback. */
public interface PhotoPickerHost {
    void pickPhoto(Object callback);
}
