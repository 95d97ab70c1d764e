package unnamed;

/** Told the live effect chosen. */
public interface EffectCallback {
    void onEffectSelected(com.tortadex.LiveEffectItem item);
}
