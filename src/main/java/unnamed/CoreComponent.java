package unnamed;

/** Coil component registered by RegistryFactory; kind: 4 keyer, 5 Uri mapper, 19 Bitmap fetcher, 22 ByteBuffer fetcher. */
public final class CoreComponent {
    public final int kind;

    public CoreComponent(int kind) {
        this.kind = kind;
    }
}
