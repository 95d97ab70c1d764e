/*
 * Extra request values by key, compared by map content: Extras with equal maps are equal and hash
 * alike. EMPTY wraps an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Coil's Extras: extra request values by key. */
public final class Extras {
    public static final Extras EMPTY = new Extras(Collections.emptyMap());
    public final Map data;

    public Extras(Map data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extras && ((Extras) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
