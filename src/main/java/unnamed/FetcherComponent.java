package unnamed;

/** Coil component registered by RegistryFactory; kind: 4 network fetcher. */
public final class FetcherComponent {
    public final int kind;

    public FetcherComponent(int kind) {
        this.kind = kind;
    }
}
