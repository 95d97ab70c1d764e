package unnamed;

/** The entries a pre-filled ObjectPool starts with. */
public final class PooledNode extends PooledEntry {
}
