package unnamed;

import com.tortadex.LiveEffectItem;

/** One live effect being drawn, and the media player of video effects (null for others). */
public final class EffectEntry {
    public final LiveEffectItem item;
    public EffectPlayer player;

    public EffectEntry(LiveEffectItem item) {
        this.item = item;
    }

    /** Plays an effect's media while the screen is started. */
    public interface EffectPlayer {
        void onStart();

        void onStop();
    }
}
