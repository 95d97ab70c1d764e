package unnamed;

/** Told when the theme store has finished a load. */
public interface ThemeStoreCallback {
    void onComplete();
}
