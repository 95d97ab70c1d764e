package unnamed;

import com.tortadex.LiveEffectItem;

import java.util.ArrayList;

/** The live effects a GL view draws, in drawing order. */
public final class LiveEffectManager {
    public final ArrayList<EffectEntry> effectEntries = new ArrayList<>();

    public void setItems(ArrayList<LiveEffectItem> items) {
        effectEntries.clear();
        if (items != null) {
            for (LiveEffectItem item : items) {
                effectEntries.add(new EffectEntry(item));
            }
        }
    }
}
