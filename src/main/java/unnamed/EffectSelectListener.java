/*
 * Callback told which live effect the user picked.
 */
package unnamed;

import com.tortadex.LiveEffectItem;

public interface EffectSelectListener {
    void onEffectSelected(LiveEffectItem item);
}
