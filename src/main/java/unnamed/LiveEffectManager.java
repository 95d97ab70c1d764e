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

    public final ArrayList<EffectEntry> entries = effectEntries;
    public ArrayList<LiveEffectItem> items;
    public float sensitivityX = 0.5f;
    public float sensitivityY = 0.5f;

    /** Rebuilds the entries from items. */
    public void reload() {
        setItems(items);
    }
}
