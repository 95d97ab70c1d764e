package unnamed;

/** A draw context's transform, tied to the context it changes. */
public final class DrawTransform {
    public final Object owner;

    public DrawTransform(Object owner) {
        this.owner = owner;
    }
}
