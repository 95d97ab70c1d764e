package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A list of entries, started from a copy of source, or empty when source is null. */
public final class EntryList extends ArrayList {
    public EntryList(Collection source) {
        if (source != null) {
            addAll(source);
        }
    }
}
