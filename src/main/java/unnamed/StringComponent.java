package unnamed;

/** Coil component registered by RegistryFactory; kind: 10 String mapper. */
public final class StringComponent {
    public final int kind;

    public StringComponent(int kind) {
        this.kind = kind;
    }
}
