package unnamed;

import java.util.ArrayList;

/** Coil's ComponentRegistry.Builder: starts from a registry's lists; each add keeps call order. */
public final class CatalogBuilder {
    public final Object interceptors;
    public final Object mappers;
    public final Object keyers;
    public final Object fetchers;
    public final Object decoders;

    public CatalogBuilder(ComponentCatalog catalog) {
        this.interceptors = new ArrayList(catalog.interceptors);
        this.mappers = new ArrayList(catalog.mappers);
        this.keyers = new ArrayList(catalog.keyers);
        this.fetchers = new ArrayList(catalog.fetchers);
        this.decoders = new ArrayList(catalog.decoders);
    }

    /** Registers a mapper for inputs of the given type. */
    public void addMapper(Object mapper, ClassReference type) {
        ((ArrayList) this.mappers).add(new TypedEntry(mapper, type));
    }

    /** Registers a fetcher factory for data of the given type. */
    public void addFactory(Object factory, ClassReference type) {
        ((ArrayList) this.fetchers).add(new TypedEntry(factory, type));
    }
}
