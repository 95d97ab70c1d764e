package unnamed;

/** A function of one double, such as a colour space transfer curve. */
public interface ValueTransform {
    double transform(double value);
}
