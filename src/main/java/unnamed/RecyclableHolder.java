package unnamed;

/** A pair of references that goes back into an ObjectPool once cleared. */
public final class RecyclableHolder {
    public Object first;
    public Object second;
}
