package unnamed;

/** Coil component registered by RegistryFactory; kind: 29 Uri fetcher. */
public final class UriComponent {
    public final int kind;

    public UriComponent(int kind) {
        this.kind = kind;
    }
}
