package unnamed;

/** Compose ui's BiasAlignment.Horizontal: -1 is the start edge, 0 the centre, 1 the end edge. */
public final class BiasHorizontalAlignment implements HorizontalAlignment {
    public final float bias;

    public BiasHorizontalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasHorizontalAlignment && ((BiasHorizontalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
