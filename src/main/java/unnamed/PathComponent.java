package unnamed;

/** Coil component registered by RegistryFactory; kind: 18 Path mapper. */
public final class PathComponent {
    public final int kind;

    public PathComponent(int kind) {
        this.kind = kind;
    }
}
