package unnamed;

import java.util.HashMap;

/** The frame lists saved per widget key; load gives null for a key never saved. */
public final class AppListSource {
    public final HashMap<String, AppListState> saved = new HashMap<>();

    public AppListState load(String key) {
        return key == null ? null : saved.get(key);
    }
}
