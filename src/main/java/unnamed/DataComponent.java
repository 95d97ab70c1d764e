package unnamed;

/** Coil component registered by RegistryFactory; kind: 3 byte-array fetcher, 11/16 Uri fetchers, 24 interceptor, 29 File mapper. */
public final class DataComponent {
    public final int kind;

    public DataComponent(int kind) {
        this.kind = kind;
    }
}
