package unnamed;

/** Compose's DoubleFunction: a colour space's transfer function. */
public interface DoubleOperator {
    double applyDouble(double x);
}
