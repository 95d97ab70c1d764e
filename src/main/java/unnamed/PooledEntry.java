package unnamed;

/** An entry that ObjectPool hands out and takes back. */
public class PooledEntry {
}
