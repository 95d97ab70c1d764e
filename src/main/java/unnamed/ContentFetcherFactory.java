package unnamed;

/** Coil's content-Uri fetcher factory, registered by RegistryFactory. */
public final class ContentFetcherFactory {
}
