package unnamed;

import com.tortadex.LiveEffectItem;

/** Told the live effect chosen. */
public interface EffectCallback {
    void onEffectSelected(LiveEffectItem item);
}
