package unnamed;

/** An update held back until the UI can take it. */
public interface DeferredUpdate {
    void apply();
}
