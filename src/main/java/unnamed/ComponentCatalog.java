/*
 * Holds, in five separate lists, the components an image loader chooses from. The constructor
 * stores each list reference exactly as it is passed in.
 */
package unnamed;

import java.util.List;

/** Coil's ComponentRegistry: interceptors, mappers, keyers, fetcher and decoder factories. */
public final class ComponentCatalog {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetchers;
    public final List decoders;

    public ComponentCatalog(List interceptors, List mappers, List keyers, List fetchers, List decoders) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetchers = fetchers;
        this.decoders = decoders;
    }
}
