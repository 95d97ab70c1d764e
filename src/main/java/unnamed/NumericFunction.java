package unnamed;

/** A colour space's transfer function to linear light. */
public interface NumericFunction {
    double toLinear(double value);
}
