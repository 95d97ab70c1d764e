package unnamed;

/** Coil component registered by RegistryFactory; kind: 0 resource-id mapper, 1 and 14 Uri fetcher and keyer. */
public final class ResourceComponent {
    public final int kind;

    public ResourceComponent(int kind) {
        this.kind = kind;
    }
}
