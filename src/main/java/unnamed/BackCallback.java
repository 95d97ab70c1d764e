package unnamed;

/** Called back when a background job is done, with its text result (or null). */
public interface BackCallback {
    void back(String result);
}
