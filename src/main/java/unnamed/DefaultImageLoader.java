package unnamed;

/** Coil's RealImageLoader as RegistryFactory returns it: built with no options. */
public final class DefaultImageLoader {
}
