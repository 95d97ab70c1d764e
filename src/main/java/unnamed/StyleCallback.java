package unnamed;

/** Told the styles loaded. */
public interface StyleCallback {
    void onStylesLoaded(java.util.ArrayList styles);
}
